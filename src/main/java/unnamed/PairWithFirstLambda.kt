/*
 * Pairs a fixed first value with each argument as a Tuple2.
 */
package unnamed

import arrow.core.Tuple2

class PairWithFirstLambda(val first: Any?) : (Any?) -> Tuple2<Any?, Any?> {
    override fun invoke(argument: Any?): Tuple2<Any?, Any?> {
        return Tuple2(first, argument)
    }
}
