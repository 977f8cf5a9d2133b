package unnamed

class LambdaFactoryH(val owner : LambdaOwnerH, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Passes null as the third argument along with this factory and obj.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyH(this, obj, null)
}
