package calbetec

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.first

/**
 * The stored caller reminders for a suspend call in the compiled form: loadReminders takes the
 * caller's continuation and answers the reminders, or COROUTINE_SUSPENDED and resumes the caller
 * with them once they are read.
 */
class ReminderRepository(
    private val repository: com.syledor.callerid.repository.ReminderRepository
) {
    fun loadReminders(continuation: Continuation<Any?>): Any? {
        val load: suspend () -> Any? = { repository.getAllReminders().first() }
        return load.startCoroutineUninterceptedOrReturn(object : kotlin.coroutines.Continuation<Any?> {
            override val context = continuation.context

            override fun resumeWith(result: kotlin.Result<Any?>) {
                continuation.resumeWith(result.getOrElse { ResultKt.createFailure(it) })
            }
        })
    }
}
