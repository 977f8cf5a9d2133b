package unnamed

class LambdaFactoryB(val owner : LambdaOwnerB, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyB; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyB(this, obj)
}
