package calbetec

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A shared flow seen from the side that fills it: values emitted here go to its subscribers, and
 * subscriberCount tells how many there are (a start policy starts and stops upstream by it).
 */
class StateFlowHolder(private val shared: MutableSharedFlow<Any?>) : FlowCollectorHolder {

    override suspend fun emit(value: Any?) {
        shared.emit(value)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun clear() {
        shared.resetReplayCache()
    }

    override fun set(value: Any?) {
        shared.tryEmit(value)
    }

    fun subscriberCount(): StateFlow<Int> = shared.subscriptionCount
}
