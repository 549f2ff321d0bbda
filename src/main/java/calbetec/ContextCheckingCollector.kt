package calbetec

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to collector, but only from the context the flow is collected in: an emission
 * from another dispatcher or with other context elements fails, since the collector expects its own.
 * The last context found right is kept so the same one is not checked again, until
 * releaseIntercepted.
 */
class ContextCheckingCollector(
    private val collector: FlowCollector<Any?>,
    private val collectContext: CoroutineContext
) : FlowCollector<Any?> {

    private var lastEmissionContext: CoroutineContext? = null

    override suspend fun emit(value: Any?) {
        val current = currentCoroutineContext()
        if (current !== lastEmissionContext) {
            checkContext(current)
            lastEmissionContext = current
        }
        collector.emit(value)
    }

    /** Forgets the checked context (the collector is done with). */
    fun releaseIntercepted() {
        lastEmissionContext = null
    }

    // The job may differ (a child scope inside the flow), every other element must be the same.
    private fun checkContext(current: CoroutineContext) {
        val same = current.fold(true) { ok, element ->
            ok && (element.key == Job || collectContext[element.key] == element)
        } && collectContext.fold(true) { ok, element ->
            ok && (element.key == Job || current[element.key] == element)
        }
        check(same) {
            "Flow invariant is violated: flow was collected in $collectContext, but emission happened in $current. " +
                "Please refer to 'flow' documentation or use 'flowOn' instead"
        }
    }
}
