package unnamed

class FlatStepLambda(
    val target: FlatStep,
    val value: Any?
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new FlatStepInvocation from this and argument.
        return FlatStepInvocation(this, argument)
    }
}
