/*
 * Adapts a downstream FlowCollector into one of three emitting behaviours. The constructor used
 * picks the behaviour and stores it as a fixed arity, which emit switches on. The fields target,
 * collector and callback hold different types for each arity and are cast back in emit, so a field
 * set by one constructor must be read only under the matching arity.
 */
package calbetec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector whose behaviour depends on [arity]:
 * 0 forwards values once [callback] has returned false for the first time,
 * 1 emits the result of [FlowHelper.transformFlow] for every value,
 * 2 emits in the captured context without dispatching.
 */
class FlowEmitter : FlowCollector<Any?> {

    val arity: Int
    val target: Any?
    val collector: Any?
    val callback: Any

    constructor(
        collector: FlowCollector<Any?>,
        source: TransformSource,
        block: FunctionOneArg
    ) {
        arity = 1
        this.collector = collector
        this.target = source
        this.callback = block
    }

    constructor(
        target: LongClickTarget,
        collector: FlowCollector<Any?>,
        callback: suspend (Any?) -> Boolean
    ) {
        arity = 0
        this.target = target
        this.collector = collector
        this.callback = callback
    }

    constructor(
        collector: FlowCollector<Any?>,
        composite: CoroutineContext
    ) {
        arity = 2
        this.target = composite
        // For this kind the field holds the context's thread elements, not a collector
        this.collector = ContextElements.threadContextElements(composite)
        this.callback = DownstreamEmit(collector, null)
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (arity) {
            0 -> {
                val target = this.target as LongClickTarget
                // Once enabled is true, later values skip the callback and go straight downstream.
                // The flag is kept on target, not on this emitter. Example: if the callback
                // returns true, true and then false for a, b and c, then a and b are dropped, and
                // c and every later value are forwarded.
                if (target.enabled) {
                    (collector as FlowCollector<Any?>).emit(value)
                } else {
                    val cb = callback as suspend (Any?) -> Boolean
                    if (!cb(value)) {
                        target.enabled = true
                        (collector as FlowCollector<Any?>).emit(value)
                    }
                }
            }
            1 -> {
                val collector = this.collector as FlowCollector<Any?>
                val block = callback as FunctionOneArg
                // The incoming value is not passed along; each emission sends the result of
                // transformFlow computed from block and target, with both flags fixed.
                val r = FlowHelper.transformFlow(block, target as TransformSource, true, false)
                collector.emit(r)
            }
            else -> {
                val block = callback as DownstreamEmit
                val composite = target as CoroutineContext
                // For this arity, collector holds the thread context elements captured at
                // construction, and they are passed to runBlock with the DownstreamEmit.
                UndispatchedRunner.runBlock(composite, value, collector, block)
            }
        }
    }
}
