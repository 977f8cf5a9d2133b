package unnamed

class LambdaFactoryL(val owner : LambdaOwnerL, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyL; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyL(this, obj)
}
