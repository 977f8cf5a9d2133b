package unnamed

class LambdaFactoryG(val owner : LambdaOwnerG, val argument : Any?) : Function1<Any?,Any?> {
    /**
     * Hands this factory and obj to LambdaBodyG; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyG(this,obj)
}
