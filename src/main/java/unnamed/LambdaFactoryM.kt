package unnamed

class LambdaFactoryM(val owner : LambdaOwnerM, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyM; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyM(this, obj)
}
