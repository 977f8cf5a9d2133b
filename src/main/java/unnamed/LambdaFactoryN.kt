package unnamed

class LambdaFactoryN(val owner : LambdaOwnerN, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyN; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyN(this, obj)
}
