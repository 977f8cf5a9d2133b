package unnamed

class LambdaFactoryQ(val owner : LambdaOwnerQ, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyQ; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyQ(this, obj)
}
