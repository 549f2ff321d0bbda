package calbetec

import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the value it is called with to the downstream collector. The completion is the caller's
 * continuation in the compiled form; called as a suspend function it is given on each call, so it
 * is not kept.
 */
class DownstreamEmit(
    private val downstream: FlowCollector<Any?>,
    @Suppress("UNUSED_PARAMETER") completion: Any?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        downstream.emit(value)
    }
}
