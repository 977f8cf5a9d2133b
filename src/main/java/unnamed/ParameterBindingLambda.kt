package unnamed

class ParameterBindingLambda(val owner : ArgumentChainNode1, val argument : Any?) : Function1<Any?, Any?> {
    // Walks up the curried chain so the wrapped function receives every captured argument at once.
    override fun invoke(obj: Any?): Any? {
        val owner = owner
        val owner1 = owner.owner
        val owner2 = owner1.owner
        val owner3 = owner2.owner
        val owner4 = owner3.owner
        // This link is reached through target, not owner, and supplies value instead of argument.
        val owner5 = owner4.target
        val owner6 = owner5.owner
        val owner7 = owner6.owner
        val owner8 = owner7.owner
        val owner9 = owner8.owner
        val owner10 = owner9.owner
        val owner11 = owner10.owner
        val owner12 = owner11.owner
        val owner13 = owner12.owner
        val owner14 = owner13.owner
        val owner15 = owner14.owner
        // 18 arguments, outermost first: owner15.argument leads, then down the chain, with obj
        // last.
        return owner15.owner.function.invoke(owner15.argument, owner14.argument, owner13.argument, owner12.argument, owner11.argument, owner10.argument, owner9.argument, owner8.argument, owner7.argument, owner6.argument, owner5.value, owner4.argument, owner3.argument, owner2.argument, owner1.argument, owner.argument, argument, obj);
    }

}
