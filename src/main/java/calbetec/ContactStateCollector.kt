package calbetec

import android.os.Message
import com.raldavex.messenger.activitys.Act_contact
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * The contact picker's coroutine that follows the list while the screen lives: a list with rows
 * hides the empty view (message 1 to the screen's handler; render shows it for an empty list).
 */
class ContactStateCollector(
    val activity: Act_contact,
    val model: ContactViewModel,
    val continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            collectEach(model.state) { state ->
                if (state.items.isNotEmpty()) {
                    Act_contact.mainHandler?.sendMessage(Message.obtain().apply { what = 1 })
                }
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }

    companion object {
        /** Hands each value of source to onEach until source ends or the coroutine is cancelled. */
        suspend fun <T : Any> collectEach(source: Observable<T>, onEach: (T) -> Unit): Unit =
            suspendCancellableCoroutine { cont ->
                val subscription = source.subscribe(
                    { onEach(it) },
                    { if (cont.isActive) cont.resumeWithException(it) },
                    { if (cont.isActive) cont.resume(Unit) }
                )
                cont.invokeOnCancellation { subscription.dispose() }
            }
    }
}
