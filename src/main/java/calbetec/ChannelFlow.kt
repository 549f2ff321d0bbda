package calbetec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

/**
 * A flow whose values are sent into a channel by collectTo, run in its own coroutine (in [context])
 * while the collector takes them from the channel (of [capacity], full as [onBufferOverflow] says).
 * create makes the same flow with other settings.
 */
abstract class ChannelFlow<T>(
    @JvmField val context: CoroutineContext,
    @JvmField val capacity: Int,
    @JvmField val onBufferOverflow: BufferOverflow
) : Flow<T> {

    abstract suspend fun collectTo(scope: ProducerScope<T>)

    abstract fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T>

    override suspend fun collect(collector: FlowCollector<T>) {
        var flow: Flow<T> = channelFlow { collectTo(this) }
        if (capacity != OPTIONAL_CHANNEL || onBufferOverflow != BufferOverflow.SUSPEND) {
            flow = flow.buffer(if (capacity == OPTIONAL_CHANNEL) Channel.BUFFERED else capacity, onBufferOverflow)
        }
        flow.flowOn(context).collect(collector)
    }
}

/** The capacity of a flow that takes the default (or that of a buffer fused after it). */
private const val OPTIONAL_CHANNEL = -3
