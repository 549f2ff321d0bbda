package calbetec

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Helpers of the flow operators: sharing a flow's upstream by its start policy's commands, and
 * catching what an upstream flow throws.
 */
object ViewFinderHelper {

    /** The commands with repeats dropped, so a command that changes nothing is not acted on twice. */
    @JvmStatic
    fun resolve(commands: Flow<CollectCommand>): Flow<CollectCommand> = commands.distinctUntilChanged()

    /** Acts on each command; a new command cancels the action still running for the one before. */
    @JvmStatic
    suspend fun emit(commands: Flow<CollectCommand>, action: suspend (CollectCommand) -> Unit) {
        commands.collectLatest(action)
    }

    /** Suspends until the subscriber count has a value the predicate (a SuspendFunction2) accepts. */
    @JvmStatic
    suspend fun collectSafely(count: StateFlow<Int>, predicate: SuspendFunction2) {
        count.first { test(predicate, it) }
    }

    /**
     * Collects upstream into collector; answers what upstream threw (null when it completed). What
     * the collector itself threw, and the cancellation of this coroutine, go on up.
     */
    @JvmStatic
    suspend fun catchFailure(upstream: Flow<Any?>, collector: FlowCollector<Any?>): Throwable? {
        var fromDownstream: Throwable? = null
        try {
            upstream.collect { value ->
                try {
                    collector.emit(value)
                } catch (e: Throwable) {
                    fromDownstream = e
                    throw e
                }
            }
        } catch (e: Throwable) {
            val job = coroutineContext[Job]
            if (e === fromDownstream || (e is CancellationException && job != null && job.isCancelled)) {
                throw e
            }
            return e
        }
        return null
    }

    // Runs the tree's form of a suspending predicate: the continuation it takes is this tree's own.
    private suspend fun test(predicate: SuspendFunction2, value: Any?): Boolean =
        suspendCoroutineUninterceptedOrReturn<Any?> { uCont ->
            predicate.invoke(value, object : Continuation<Any?> {
                override val context = uCont.context

                override fun resumeWith(result: Any?) {
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        uCont.resumeWithException(e)
                        return
                    }
                    uCont.resume(result)
                }
            })
        } == true
}
