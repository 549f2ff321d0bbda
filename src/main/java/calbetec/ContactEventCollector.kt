package calbetec

import com.raldavex.messenger.activitys.Act_contact
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The contact picker's coroutine for its clear button, while the screen lives: a tap empties the
 * search field (and so shows the whole list again).
 */
class ContactEventCollector(
    val activity: Act_contact,
    val continuation: Continuation<*>?
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend CoroutineScope.() -> Unit = {
            ContactStateCollector.collectEach(activity.phoneSubject as Observable<Any>) {
                activity.searchEditText.text?.clear()
            }
        }
        return block.startCoroutineUninterceptedOrReturn(scope, completion)
    }
}
