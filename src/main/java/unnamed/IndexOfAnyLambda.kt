/*
 * Finds the next occurrence of any of the chars at or after a start index, reporting its position
 * with a match length of one.
 */
package unnamed

internal class IndexOfAnyLambda(
        val chars: CharArray,
        val ignoreCase: Boolean
) : Function2<CharSequence, Int, Pair<Int, Int>?> {
    override fun invoke(sequence: CharSequence, startIndex: Int): Pair<Int, Int>? {
        val index = sequence.indexOfAny(chars, startIndex, ignoreCase)
        // A negative index means no match, so null is returned.
        return if (index < 0) null else (index to 1)
    }

}
