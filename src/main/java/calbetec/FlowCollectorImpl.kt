package calbetec

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

/**
 * Collects the owner's flow so that only the latest value is being worked on: each value cancels
 * (and waits for) the work started for the one before, whose Job the holder keeps, then starts
 * the owner's delegate on it in the item's scope, sending to flow.
 */
class FlowCollectorImpl(
    private val holder: ErrorHolder,
    private val item: Item,
    private val owner: FlowOwner,
    private val flow: FlowSink<Any?>
) : FlowCollector<Any?> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        (holder.value as Job?)?.let {
            it.cancel(CancellationException("Child of the scoped flow was cancelled"))
            it.join()
        }
        // Started undispatched, so the work on this value begins before the next one arrives.
        holder.value = item.launch(start = CoroutineStart.UNDISPATCHED) {
            (owner.delegate as suspend FlowSink<Any?>.(Any?) -> Unit).invoke(flow, value)
        }
    }
}
