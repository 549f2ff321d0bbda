package calbetec

import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow lambda in two variants, chosen by [kind]:
 *  0 - applies the suspend function in [source] to the value and emits the result;
 *  1 - for a caught throwable, emits an [ErrorEvent] built from the [ErrorHandler2] in [source].
 */
class FlowCatchLambda private constructor(
    /** 0 = applies [source] and emits its result, 1 = handles a caught throwable. */
    val kind: Int,
    /** The wrapped suspend function, or the [ErrorHandler2] for kind 1. */
    val source: Any?,
) {

    constructor(source: suspend (Any?) -> Any?) : this(0, source)

    constructor(source: ErrorHandler2) : this(1, source)

    /**
     * @param collector downstream collector to emit the result or the error event into
     * @param result    the upstream value (kind 0) or the caught throwable (kind 1)
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(collector: FlowCollector<Any?>, result: Any?) {
        when (kind) {
            0 -> {
                // The function result is emitted unchanged, including null.
                val value = (source as suspend (Any?) -> Any?)(result)
                collector.emit(value)
            }
            else -> {
                val e = result as Throwable
                // The event is built without the throwable, so only the handler's result reaches
                // downstream.
                val event = ErrorEvent((source as ErrorHandler2).handler.handle(e), null, null)
                // The message is read and then discarded, so it never reaches the event.
                e.message
                collector.emit(event)
            }
        }
    }
}
