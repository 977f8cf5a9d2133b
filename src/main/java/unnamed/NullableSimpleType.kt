/*
 * Wraps a simple type so it always reports itself as marked nullable and delegates everything
 * else.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.DelegatingSimpleTypeImpl
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class NullableSimpleType(delegate: SimpleType) : DelegatingSimpleTypeImpl(delegate) {
    /**
     * Re-wrapping keeps the nullable flag when the delegate is swapped.
     */
    override fun replaceDelegate(delegate: SimpleType) = NullableSimpleType(delegate)
    override fun isMarkedNullable() = true
}
