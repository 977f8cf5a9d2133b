package unnamed

class SwitchStepLambda(
    val target: SwitchStep,
    val value: Any?
) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new SwitchStepInvocation from this and argument.
        return SwitchStepInvocation(this, argument)
    }
}
