package unnamed

class LambdaFactoryK(val owner : LambdaOwnerK, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyK; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyK(this, obj)
}
