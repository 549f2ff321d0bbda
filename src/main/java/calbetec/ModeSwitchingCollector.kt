/*
 * Suspend lambda that decides how the transform flow feeds a state holder, based on a start policy
 * compared by identity. SWITCH collects at once. OTHER collects only after a subscriber check. Any
 * other policy turns subscriber counts into commands that StateDispatchCollector carries out.
 */
package calbetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ModeSwitchingCollector(
    val state: StartPolicy,
    val transform: Flow<Any?>,
    collector: FlowCollectorHolder,
    val initialValue: Any?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Cast at construction, so a holder that is not a StateFlowHolder fails when the lambda is
     * built, not when it is invoked.
     */
    val collector: StateFlowHolder = collector as StateFlowHolder

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val source = collector
        when {
            state === NoValueMarker.SWITCH -> {
                transform.collect(source as FlowCollector<Any?>)
            }

            state !== NoValueMarker.OTHER -> {
                // Follows the policy's commands for the current subscriber count
                val nextFlow = ViewFinderHelper
                    .resolve(state.commands(source.subscriberCount()))
                ViewFinderHelper.emit(
                    nextFlow,
                    StateDispatchCollector(
                        transform,
                        source as FlowCollectorHolder,
                        initialValue,
                    ),
                )
            }

            else -> {
                // Waits for the first subscriber before collecting
                ViewFinderHelper.collectSafely(
                    source.subscriberCount(),
                    PositiveCheckSuspend(2, null),
                )
                // Runs only after collectSafely returns, and collects into the same holder as the
                // SWITCH case.
                transform.collect(source as FlowCollector<Any?>)
            }
        }
    }
}
