package unnamed

class LambdaFactoryI(val owner : LambdaOwnerI, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyI; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyI(this, obj)
}
