package unnamed

/**
 * The error test of the use cases: logs the message, then tells whether the exception's text
 * contains other (a status code such as "401"). Both names lead to warnAndContains.
 */
object InteropHelpers {
    fun logAndContains(
        format: String,
        args: Array<out Any?>,
        e: Exception,
        other: String,
        ignoreCase: Boolean,
        mask: Int,
        marker: Any?
    ): Boolean = warnAndContains(format, arrayOf(*args), e, other, ignoreCase, mask, marker)

    fun logErrorAndContains(
        format: String,
        args: Array<out Any?>,
        e: Exception,
        other: String,
        ignoreCase: Boolean,
        mask: Int,
        marker: Any?
    ): Boolean = logAndContains(format, args, e, other, ignoreCase, mask, marker)
}

object ErrorMatcher {
    fun logAndContains(
        format: String,
        args: Array<out Any?>,
        e: Exception,
        other: String,
        ignoreCase: Boolean,
        mask: Int,
        marker: Any?
    ): Boolean = InteropHelpers.logAndContains(format, args, e, other, ignoreCase, mask, marker)
}
