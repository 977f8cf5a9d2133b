package unnamed

class LambdaFactoryF(val owner : LambdaOwnerF, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyF; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyF(this, obj)
}
