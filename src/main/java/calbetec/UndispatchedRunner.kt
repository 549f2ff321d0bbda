package calbetec

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Runs a suspend block in another coroutine's context without dispatching to it.
 */
object UndispatchedRunner {

    /**
     * Runs [block] on [value] with the elements of [context] in force (its thread-context elements
     * switched in; [countOrElement] is how many there are, from ContextElements), but on the
     * caller's own dispatcher and job, so nothing is dispatched: the block starts right here.
     */
    @JvmStatic
    suspend fun runBlock(
        context: CoroutineContext,
        value: Any?,
        @Suppress("UNUSED_PARAMETER") countOrElement: Any?,
        block: suspend (Any?) -> Unit
    ) {
        withContext(context.minusKey(ContinuationInterceptor).minusKey(Job)) {
            block(value)
        }
    }
}
