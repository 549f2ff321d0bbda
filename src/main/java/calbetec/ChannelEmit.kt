package calbetec

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Sends what a channel receives on to a flow's collector (the suspending helper FlowHelper, being
 * Java, can't hold).
 */
object ChannelEmit {

    /**
     * Emits every element of [channel] to [collector] until the channel is closed; with [consume]
     * the channel is cancelled when this ends (normally or not), so nobody else receives from it.
     */
    @JvmStatic
    suspend fun emitFlow(collector: FlowCollector<Any?>, channel: Any?, consume: Boolean) {
        @Suppress("UNCHECKED_CAST")
        val source = channel as ReceiveChannel<Any?>
        var cause: Throwable? = null
        try {
            for (element in source) {
                collector.emit(element)
            }
        } catch (e: Throwable) {
            cause = e
            throw e
        } finally {
            if (consume) {
                source.cancel(cause?.let {
                    it as? CancellationException
                        ?: CancellationException("Channel was consumed, consumer had failed").apply { initCause(it) }
                })
            }
        }
    }
}
