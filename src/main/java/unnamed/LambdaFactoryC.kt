package unnamed

class LambdaFactoryC(val owner: LambdaOwnerC, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Hands this factory and obj to LambdaBodyC; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyC(this, obj);
}
