package unnamed

class MergeStepLambda(
    val target: MergeStep,
    val value: Any?
): (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? {
        // Each call builds a new MergeStepInvocation from this and argument.
        return MergeStepInvocation(this, argument)
    }
}
