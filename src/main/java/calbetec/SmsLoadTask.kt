package calbetec

import kotlinx.coroutines.CoroutineScope

/**
 * Loads the caller's messages into [model] (run on the I/O dispatcher).
 */
class SmsLoadTask(
    private val model: CallerMsgViewModel,
    private val completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadMessages()
    }
}
