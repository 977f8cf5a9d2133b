package unnamed

class LambdaFactoryJ(val owner : LambdaOwnerJ, val argument : Any?) : Function1<Any?, Any?> {
    /**
     * Passes null as the third argument along with this factory and obj.
     */
    override fun invoke(obj: Any?): Any? = LambdaBodyJ(this, obj, null)
}
