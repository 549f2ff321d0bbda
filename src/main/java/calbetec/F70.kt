package calbetec

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Coroutine helpers of the blocking flow: launch starts a coroutine body off the main thread (the
 * scope, context and mask arguments are the launch defaults), throwOnFailure rethrows a failed result.
 * The map helpers' facade MapsKt extends it.
 */
abstract class F70 {
    companion object {
        @JvmStatic
        fun launch(scope: Any?, context: Any?, coroutine: Any, mask: Int) {
            GlobalScope.launch(Dispatchers.IO) {
                when (coroutine) {
                    is BlockConversationsCoroutine -> coroutine.run()
                    is SuspendLambda -> coroutine.invokeSuspend(kotlin.Unit)
                    else -> throw IllegalArgumentException("Not a coroutine body: $coroutine")
                }
            }
        }

        @JvmStatic
        fun throwOnFailure(result: Any?) {
            ResultKt.throwOnFailure(result)
        }
    }
}
