package unnamed

class SkipStepLambda(
    val target: SkipStep,
    val value: Any?
) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new SkipStepInvocation from this and argument.
        return SkipStepInvocation(this, argument)
    }
}
