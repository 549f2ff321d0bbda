package calbetec

/** The suspending edit callback of a data-store edit: applies the action to the preferences and gives them back. */
class EditCallback(
    completion: CoroutineContinuation?,
    @JvmField val action: EditAction
) : CoroutineLambda(2, completion), SuspendFunction2 {

    @JvmField
    var preferences: Any? = null

    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        val copy = EditCallback(completion, action)
        copy.preferences = value
        return copy
    }

    override fun invoke(first: Any?, second: Any?): Any? =
        (create(first as EditablePreferences?, second as CoroutineContinuation?) as EditCallback)
            .invokeSuspend(UnitValue.INSTANCE)

    override fun invokeSuspend(result: Any?): Any? {
        ResultKt.throwOnFailure(result)
        val edited = preferences as EditablePreferences
        action.edit(edited)
        return edited
    }
}
