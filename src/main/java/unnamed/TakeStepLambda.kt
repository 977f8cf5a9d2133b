package unnamed

class TakeStepLambda(
    val target: TakeStep,
    val value: Any?
) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new TakeStepInvocation from this and argument.
        return TakeStepInvocation(this, argument)
    }
}
