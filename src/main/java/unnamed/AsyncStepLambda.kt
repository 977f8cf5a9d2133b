package unnamed

class AsyncStepLambda(
    val target: AsyncStep,
    val value: Any?
) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new AsyncStepInvocation from this and argument.
        return AsyncStepInvocation(this, argument)
    }

}
