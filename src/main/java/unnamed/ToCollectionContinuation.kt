/*
 * Drains a channel into the given collection and returns that same collection.
 */
package unnamed

import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach

public suspend fun <E : Any?, C : MutableCollection<in E>> ReceiveChannel<E>.toCollection(destination: C): C {
    // consumeEach suspends until the channel closes and cancels the channel afterwards, even on
    // failure.
    consumeEach { element ->
        destination.add(element)
    }
    return destination
}
