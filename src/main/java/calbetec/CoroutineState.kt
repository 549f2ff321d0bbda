package calbetec

/**
 * The marker a suspending call returns when it suspended instead of giving its result (the same
 * marker the standard library's coroutines use).
 */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
