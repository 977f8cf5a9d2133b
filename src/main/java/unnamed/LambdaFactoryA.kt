package unnamed

class LambdaFactoryA(val owner : LambdaOwnerA, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyA; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyA(this, obj)
}
