package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Arity 1 given to Lambda matches the single invoke argument.
 */
class ConsumerLambda(val target: Consumer, val value: Any?) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new ConsumerInvocation from this and argument.
        return ConsumerInvocation(this, argument)
    }
}
