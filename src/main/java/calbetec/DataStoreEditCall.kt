/*
 * Performs one edit of the preference storage while refusing nested edits. The storage's editing
 * flag is checked and set first. Then updateData runs with a PreferencesEditTransform wrapping the
 * action, and the flag is cleared on every exit, both on success and on any failure. The value
 * from updateData, cast to EditablePreferences, is returned.
 */
package calbetec

/** Applies an edit action to the data store, refusing edits nested inside another edit on the same thread. */
class DataStoreEditCall(
    @JvmField val storage: PreferenceStorage,
    @JvmField val action: EditAction,
    completion: CoroutineContinuation?
) : CoroutineLambda(2, completion), SuspendFunction2 {

    /**
     * 0 before updateData is called, 1 while waiting for it; other values throw.
     */
    @JvmField
    var label: Int = 0

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation =
        DataStoreEditCall(storage, action, completion)

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as CoroutineScopeType?, second as CoroutineContinuation?) as DataStoreEditCall)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        var current = result
        val owner = storage
        val editing = owner.editing
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            // A failure delivered on resume still clears the flag before propagating.
            try {
                CoroutineUtils.throwOnFailure(current)
            } catch (e: Throwable) {
                editing.set(false)
                throw e
            }
        } else {
            CoroutineUtils.throwOnFailure(current)
            val isUpdating = editing.get()
            // A nested call throws before touching the flag, so the outer edit's true value
            // remains set.
            if (isUpdating == true) {
                throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
            }
            editing.set(true)
            try {
                val dataStore = owner.dataStore
                val callback = EditCallback(null, action)
                label = 1
                current = dataStore.updateData(PreferencesEditTransform(callback, null), this)
                if (current === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                editing.set(false)
                throw e
            }
        }
        val edited: EditablePreferences?
        try {
            // Even a failing cast clears the flag, so a later edit is not blocked.
            edited = current as EditablePreferences?
        } catch (e: Throwable) {
            editing.set(false)
            throw e
        }
        editing.set(false)
        return edited
    }
}
