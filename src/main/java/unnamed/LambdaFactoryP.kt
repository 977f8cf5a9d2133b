package unnamed

class LambdaFactoryP(val owner : LambdaOwnerP, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyP; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyP(this, obj)
}
