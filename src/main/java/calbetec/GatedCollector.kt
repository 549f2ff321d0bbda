package calbetec

import kotlinx.coroutines.flow.FlowCollector

/**
 * Drops values while [predicate] holds for them: the first value it answers false for turns the
 * switch on, and from then on every value (that one included) goes to [collector].
 */
class GatedCollector(
    private val state: SwitchState,
    private val collector: FlowCollector<Any?>,
    private val predicate: suspend (Any?) -> Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        if (state.on) {
            collector.emit(value)
        } else if (predicate(value) != true) {
            state.on = true
            collector.emit(value)
        }
    }
}
