package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

/**
 * The returned lambda captures this operator and defers flowCollect until given a collector.
 */
fun <S, T> ChannelFlowOperator<S, T>.flowCollectWith(): suspend (FlowCollector<T>) -> Unit =
    { collector -> flowCollect(collector) }
