/*
 * Builds a Tuple2 type name with kotlin.String first, so "Int" gives
 * arrow.core.Tuple2<kotlin.String, Int>.
 */
package unnamed

object TupleTypeNameLambda : (String) -> String {
    override fun invoke(argument: String): String {
        return "arrow.core.Tuple2<kotlin.String, $argument>"
    }
}
