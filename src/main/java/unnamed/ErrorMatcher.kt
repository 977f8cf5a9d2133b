package unnamed

/**
 * The error test of the use cases: logs the message, then tells whether the exception's text
 * contains other (a status code such as "401"). Both names lead to warnAndContains.
 */
object InteropHelpers {
    fun logAndContains(
        tag: String,
        args: Array<out Any?>,
        e: Exception,
        other: String,
        ignoreCase: Boolean,
        mask: Int,
        marker: Any?
    ): Boolean = warnAndContains(tag, arrayOf(*args), e, other, ignoreCase, mask, marker)

    fun logErrorAndContains(
        tag: String,
        args: Array<out Any?>,
        e: Exception,
        other: String,
        ignoreCase: Boolean,
        mask: Int,
        marker: Any?
    ): Boolean = logAndContains(tag, args, e, other, ignoreCase, mask, marker)
}

object ErrorMatcher {
    fun logAndContains(
        tag: String,
        args: Array<out Any?>,
        e: Exception,
        other: String,
        ignoreCase: Boolean,
        mask: Int,
        marker: Any?
    ): Boolean = InteropHelpers.logAndContains(tag, args, e, other, ignoreCase, mask, marker)
}
