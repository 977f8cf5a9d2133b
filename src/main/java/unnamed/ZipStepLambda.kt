package unnamed

class ZipStepLambda(
    val target: ZipStep,
    val value: Any?
) : (Any?) -> Any?
{
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new ZipStepInvocation from this and argument.
        return ZipStepInvocation(this, argument)
    }
}
