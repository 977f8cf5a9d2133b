/*
 * Decides whether to retry after a throwable in a flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * The predicate runs only while attempt is below retries, since && short-circuits.
 */
suspend fun <T : Any> FlowCollector<T>.retryPredicate(c: Throwable, attempt: Long, retries: Long, predicate: suspend (Throwable) -> Boolean): Boolean =
        attempt < retries && predicate(c)
