package calbetec

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.Result

/**
 * Coroutine helpers: results passed to a resumed state machine, starting a block, and a view
 * model's scope.
 */
object CoroutineUtils {

    /** Rethrows when [result] is a failed kotlin.Result (as stored in a continuation's result). */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is kotlin.Result<*>) result.getOrThrow()
    }

    /** A failed result carrying [exception]. */
    @JvmStatic
    fun createFailure(exception: Throwable): Any = kotlin.Result.failure<Any?>(exception)

    /**
     * Starts [block] in [scope] on [context]. [defaultsMask] tells which arguments were left at
     * their defaults (bit 1: the context), as in a call with default arguments.
     */
    @JvmStatic
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext,
        block: suspend (CoroutineScope) -> Unit,
        defaultsMask: Int
    ): Job {
        val ctx = if (defaultsMask and 1 != 0) kotlin.coroutines.EmptyCoroutineContext else context
        return scope.launch(ctx) { block(this) }
    }

    @JvmStatic
    fun viewModelScope(model: ViewModel): CoroutineScope = model.viewModelScope
}
