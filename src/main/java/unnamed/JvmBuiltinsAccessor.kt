package unnamed

class JvmBuiltinsAccessor(val owner: BuiltinsLambda) : () -> Any? {
    override fun invoke(): Any? {
        // Throws AssertionError while initializer is null, before value is read.
        if (owner.owner.initializer == null) throw AssertionError("JvmBuiltins has not been initialized properly")
        return owner.owner.value
    }
}
