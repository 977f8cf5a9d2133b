/*
 * Builds a call-like string naming the first i tuple elements, e.g. class name "P", i 2, elements
 * a, b gives "P(tuple.a, tuple.b)".
 */
package unnamed

class TupleDescriptorBuilder(val elements: List<Char>) : (String, Int) -> String {
    override fun invoke(sourceClassName: String, i: Int): String {
        return buildTupleDescriptor(sourceClassName, i)
    }

    fun buildTupleDescriptor(sourceClassName: String, i: Int): String {
        // An i of zero gives "P()"; an i above the element count throws.
        return (0 until i).joinToString(
                prefix = sourceClassName + '(',
                postfix = ")",
                transform = { index -> "tuple." + elements[index] }
        )
    }
}
