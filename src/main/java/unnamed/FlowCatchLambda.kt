/*
 * Adapts a suspending error handler into a FlowCollector-receiver lambda, ignoring the receiver.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

fun <T> flowCatch(action: suspend (Throwable) -> Unit): suspend FlowCollector<T>.(Throwable) -> Unit =
    { e -> action(e) }
