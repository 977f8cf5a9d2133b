package unnamed

public class LambdaFactoryO(val owner : LambdaOwnerO, val argument : Any?) : Function1<Any?, Any?> {

    /**
     * Hands this factory and obj to LambdaBodyO; keeps no state between calls.
     */
    override fun invoke(obj: Any?): Any? {
        return  LambdaBodyO(this, obj);
    }

}
