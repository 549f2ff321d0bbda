package calbetec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Runs [block] each time [lifecycle] is started and cancels it when stopped, until destroyed.
 */
class LifecycleRepeatScope(
    private val lifecycle: Lifecycle,
    private val block: suspend (CoroutineScope) -> Unit,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) { block(this) }
    }
}
