package unnamed

class LambdaFactoryR(val owner : LambdaOwnerR, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyR; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyR(this, obj)
}
