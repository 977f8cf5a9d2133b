package unnamed

import arrow.core.`MapK$b`
import arrow.core.Tuple2
import arrow.core.k
import arrow.core.mapOf

class SingletonMapLambda(val mapper: `MapK$b`, val key: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val outer = mapper
        // Builds a one-entry MapK whose key is val$b and whose value is val$c applied to key and
        // argument.
        return mapOf(Tuple2(outer.`val$b`, outer.`val$c`.invoke(key, p1))).k()
    }
}
