/*
 * Immutable record of one user property value with its origin, name, key and timestamp. The
 * constructor rejects an empty origin or key and a null value before assigning fields. Name is not
 * checked.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertyEvent {
    public final String origin;
    public final String name;
    public final String key;
    public final long timestamp;
    public final Object value;

    public UserPropertyEvent(String origin, String name, String key, long timestamp, Object value) {
        Preconditions.checkNotEmpty(origin);
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotNull(value);
        this.origin = origin;
        this.name = name;
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }
}
