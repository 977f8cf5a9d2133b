package unnamed

class LambdaFactoryE(val owner : LambdaOwnerE, val argument : Any?): Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyE; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyE(this, obj)
}
