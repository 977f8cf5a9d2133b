package unnamed

class BufferStepLambda(
    val owner: BufferStepOwner,
    val value: Any?
) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new BufferStepInvocation from this and argument.
        return BufferStepInvocation(this, argument)
    }
}
