/*
 * Carries out a single collect command on a state holder, choosing the action by ordinal: 0
 * collects the flow, 1 does nothing, and 2 sets the stored value or clears the holder.
 */
package calbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateDispatchCollector(
    val collector: Flow<Any?>,
    flow: FlowCollectorHolder,
    val value: Any?,
) : suspend (CollectCommand) -> Unit {
    val flow: StateFlowHolder = flow as StateFlowHolder

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(mode: CollectCommand) {
        when (mode.ordinal) {
            0 -> {
                collector.collect(flow as FlowCollector<Any?>)
            }

            1 -> Unit
            2 -> {
                // Compared by identity, so only the NO_VALUE marker object itself clears the
                // holder; any other value, null included, is set.
                if (value === Analytics.NO_VALUE) {
                    (flow as FlowCollectorHolder).clear()
                } else {
                    (flow as FlowCollectorHolder).set(value)
                }
            }

            else -> throw MissingBranchException(0)
        }
    }
}
