package calbetec

import kotlinx.coroutines.flow.FlowCollector

/** What a flow does when its upstream failed: it may emit to the collector in place of the values. */
fun interface FailureHandler {
    suspend fun onFailure(collector: FlowCollector<Any?>, cause: Throwable)
}
