/*
 * Wraps a suspend producer block as a channel-backed flow that requires the block to have closed
 * its channel by the time it returns. collectTo runs the inherited collection first and only then
 * checks the scope. create rebuilds a copy around the same block with new context, capacity and
 * overflow settings, so copies keep that check.
 */
package calbetec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope

class CallbackFlowBuilder<T>(
    private val block: suspend ProducerScope<T>.() -> Unit,
    context: CoroutineContext,
    capacity: Int,
    onBufferOverflow: BufferOverflow
) :
    ChannelFlowBuilder<T>(block, context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        super.collectTo(scope)
        // The block has to keep the channel open until it is closed from outside
        if (!scope.isClosedForSend) {
            // Returning while the channel still accepts sends fails collection here instead of
            // ending quietly.
            throw IllegalStateException(
                "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\n" +
                    "Otherwise, a callback/listener may leak in case of external cancellation.\n" +
                    "See callbackFlow API documentation for the details."
            )
        }
    }

    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = CallbackFlowBuilder(block, context, capacity, onBufferOverflow)
}
