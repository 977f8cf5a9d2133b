package unnamed

class PartialApplyLambda(val op: Op2, val value: Any?) : (Any?) -> Any? {
    override fun invoke(method: Any?): Any? =
        PartialApplication(this, method)
}
