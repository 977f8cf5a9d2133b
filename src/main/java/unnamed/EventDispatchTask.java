package unnamed;

import com.google.android.gms.measurement.internal.zzhr;

/**
 * Keeps the arguments so host.b runs later with the values as passed, on whatever thread executes
 * this task.
 */
public final class EventDispatchTask implements Runnable {
    public EventDispatchTask(zzhr host, String name, String origin, Object value, long timestamp) {
        this.host = host;
        this.name = name;
        this.origin = origin;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.host.b(this.name, this.origin, this.value, this.timestamp);
    }

    public final zzhr host;
    public final String name;
    public final String origin;
    public final Object value;
    public final long timestamp;
}
