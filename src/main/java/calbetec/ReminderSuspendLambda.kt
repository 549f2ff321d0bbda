/*
 * Runs the repository's loadReminders as a two-argument suspend lambda that ignores its item.
 * Invoke creates a fresh instance and starts its state machine, which is resumed with the loaded
 * value if the call suspends.
 */
package calbetec

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ReminderSuspendLambda(
    val owner: ReminderRepository,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Item?, Continuation<Unit>, Any?> {
    
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReminderSuspendLambda(owner, completion as Continuation<Any?>) as Continuation<Unit>

    override fun invoke(p1: Item?, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ReminderSuspendLambda).invokeSuspend(Unit)


    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED

        val value: Any?
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                // Set before the call so that a resume after suspension takes the second branch
                // and returns the result.
                label = 1
                value = owner.loadReminders(this)
                if (value === suspended) return suspended
            }
            1 -> {
                ResultKt.throwOnFailure(result)
                value = result
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return value
    }
}
