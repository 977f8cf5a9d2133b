package unnamed

class RetryStepLambda(
    val target: RetryStep,
    val value: Any?
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new RetryStepInvocation from this and argument.
        return RetryStepInvocation(this, argument)
    }
}
