/*
 * Wraps an edit callback so that, once it has run on a set of preferences, those preferences are
 * marked as modified. create stores the incoming preferences, and invokeSuspend passes them to the
 * wrapped lambda. The returned EditablePreferences then has its modified flag set and is returned.
 */
package calbetec

import java.util.concurrent.atomic.AtomicBoolean

/** Runs the edit callback on the preferences and flags them as modified afterwards. */
class PreferencesEditTransform(
    block: SuspendFunction2,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), SuspendFunction2 {

    @JvmField
    var label: Int = 0

    /**
     * Input preferences for this run, set by create.
     */
    @JvmField
    var preferences: Any? = null

    /**
     * The wrapped callback, reused by create when making new instances.
     */
    @JvmField
    val transform: CoroutineLambda = block as CoroutineLambda

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val copy = PreferencesEditTransform(transform as SuspendFunction2, completion)
        copy.preferences = value
        return copy
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as EditablePreferences?, second as CoroutineContinuation?) as PreferencesEditTransform)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            CoroutineUtils.throwOnFailure(current)
        } else {
            CoroutineUtils.throwOnFailure(current)
            val editable = preferences as EditablePreferences?
            label = 1
            // Result is the callback's return value, not necessarily the input object.
            current = (transform as SuspendFunction2).invoke(editable, this)
            if (current === suspended) {
                return suspended
            }
        }
        // A null or non-EditablePreferences result fails this cast before any flag is set.
        val mutablePreferences = current as EditablePreferences
        // Flag the edited preferences as modified.
        (mutablePreferences.modified.value as AtomicBoolean).set(true)

        return mutablePreferences
    }
}
