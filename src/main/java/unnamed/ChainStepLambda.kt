package unnamed

class ChainStepLambda(
    val target: ChainStep,
    val value: Any?
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new ChainStepInvocation from this and argument.
        return ChainStepInvocation(this, argument)
    }
}
