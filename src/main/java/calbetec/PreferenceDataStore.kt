package calbetec

import java.util.concurrent.atomic.AtomicReference

/**
 * Preferences held in memory: updateData runs a suspending transform on the current preferences
 * and keeps what it gives once it is done.
 */
class PreferenceDataStore(initial: EditablePreferences = EditablePreferences()) {
    private val current = AtomicReference(initial)

    val data: EditablePreferences
        get() = current.get()

    /**
     * Gives the new preferences, or the suspended marker; then continuation is resumed with them.
     * A failed transform keeps the old preferences.
     */
    fun updateData(transform: SuspendFunction2, continuation: CoroutineContinuation): Any? {
        val completion = object : CoroutineContinuation {
            override val context get() = continuation.context

            override fun resumeWith(result: Any?) {
                if (result !is EditablePreferences) {
                    continuation.resumeWith(result)
                    return
                }
                current.set(result)
                continuation.resumeWith(result)
            }
        }
        val result = transform.invoke(current.get(), completion)
        if (result === CoroutineState.COROUTINE_SUSPENDED) {
            return result
        }
        current.set(result as EditablePreferences)
        return result
    }
}
