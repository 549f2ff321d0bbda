/*
 * Implements one Flow whose collect behaviour is chosen by caseId. The transform and upstream
 * fields are stored untyped and are cast only inside the matching branch. Case 0 runs a start
 * action before collecting upstream. Case 1 passes a caught upstream failure to a handler. Case 2
 * collects through a gated collector. Case 3 collects another CombinedFlow and stops quietly on
 * its own abort.
 */
package calbetec

import java.io.Serializable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CombinedFlow : Flow<Any?> {
    /**
     * Selects the branch in collect; 0 to 3 have their own branches, and every other value,
     * negative included, takes the FlowOperator branch built from a string array.
     */
    val caseId: Int
    val transform: Any?
    val upstream: Any?

    constructor(caseId: Int, transform: Any?, upstream: Any?) {
        this.caseId = caseId
        this.transform = transform
        this.upstream = upstream
    }

    /**
     * The casts assume caseId matches what transform and upstream hold; a mismatch throws
     * ClassCastException only when collect runs, never at construction.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<Any?>) {
        when (caseId) {
            0 -> {
                // Runs the start action on a checked collector, then hands the collector to the upstream flow
                val producerScope = ContextCheckingCollector(collector, coroutineContext)
                try {
                    (transform as suspend (Any?) -> Any?)(producerScope)
                } finally {
                    // Runs in finally, so the checking wrapper is released even when the start
                    // action throws, and always before upstream emits straight into the unwrapped
                    // collector.
                    producerScope.releaseIntercepted()
                }
                (upstream as Flow<Any?>).collect(collector)
            }

            1 -> {
                // A failure caught while collecting the upstream flow goes to the handler
                val resolved = ViewFinderHelper.catchFailure(
                    upstream as Flow<Any?>,
                    collector,
                )
                if (resolved != null) {
                    (transform as FailureHandler).onFailure(collector, resolved)
                }
            }

            2 -> {
                // A new SwitchState is created on each collect call, so separate collections of
                // this flow never share gate state.
                val switchState = SwitchState()

                (upstream as Flow<Any?>).collect(
                    GatedCollector(
                        switchState,
                        collector,
                        transform as suspend (Any?) -> Any?,
                    ),
                )
            }

            3 -> {
                val self = transform as CombinedFlow
                val wrapper = FlowOperator(
                    0,
                    upstream as CollectStep,
                    collector,
                )
                try {
                    // Nested flows can raise their own AbortFlowException, and the owner check
                    // lets those propagate while only this wrapper's abort is absorbed.
                    self.collect(wrapper)
                } catch (e: AbortFlowException) {
                    // Only an abort raised by this collector ends the collection quietly
                    if (e.owner !== wrapper) throw e
                    // Reached only after a matching abort; when the nested collection completes
                    // normally, this release is not called.
                    Analytics.release(coroutineContext)
                }
            }

            else -> {
                (upstream as Flow<Any?>).collect(
                    FlowOperator(
                        collector,
                        transform as Array<String>,
                    ),
                )
            }
        }
    }

    /**
     * Accepts any caseId; fields are assigned by name, so argument order here differs from the
     * first constructor without effect.
     */
    constructor(upstream: Flow<Any?>, transform: Serializable, caseId: Int) {
        this.caseId = caseId
        this.upstream = upstream
        this.transform = transform
    }

    /**
     * Fixes caseId at 2, so a plain suspend lambda passed here always takes the gated-collector
     * branch.
     */
    constructor(upstream: Flow<Any?>, transform: suspend (Any?) -> Any?) {
        this.caseId = 2
        this.upstream = upstream
        this.transform = transform
    }
}
