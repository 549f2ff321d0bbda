/*
 * Runs one of four suspend bodies for CallerIdActivity, chosen by index: 0 repeats a
 * CallerIdActivityRepeatBlock through LifecycleRepeatScope, 1 collects preference key changes, 2
 * collects ad readiness, and the rest collect network connection state. The three collecting
 * branches each pass values to an ActivityFlowCollector whose second argument selects the handler.
 */
package calbetec

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import com.syledor.callerid.extensions.ContextKt
import com.syledor.callerid.helpers.CallerAdsManager
import com.syledor.callerid.helpers.CallerNetStatusManager
import com.syledor.callerid.ui.activity.CallerIdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Coroutine bodies launched by [CallerIdActivity]; [index] selects which one runs.
 */
class CallerIdActivityObserver(
    val activity: CallerIdActivity,
    val index: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Any index other than 0, 1 or 2, including negative ones, falls through to the
        // connection-state branch.
        when (this.index) {
            0 -> {
                val block = CallerIdActivityRepeatBlock(activity, null, 0)
                val lifecycle = activity.lifecycle
                // Nothing is repeated once the activity has been destroyed
                if ((lifecycle as LifecycleRegistry).currentState != Lifecycle.State.DESTROYED) {
                    // coroutineScope suspends until the repeat scope and its children finish, so
                    // this body stays suspended as long as the repeated block runs.
                    coroutineScope(LifecycleRepeatScope(lifecycle, block, null))
                }
            }

            // The key-changes flow is bound to the scope from LifecycleHelper.scopeOf, and collect
            // suspends for as long as that flow keeps emitting.
            1 -> ContextKt.getPrefsHelper(activity)
                .keyChangesFlow(LifecycleHelper.scopeOf(activity))
                .collect(ActivityFlowCollector(activity, 0))

            2 -> CallerAdsManager.isReady.collect(ActivityFlowCollector(activity, 1))

            else -> CallerNetStatusManager.connectionState.collect(ActivityFlowCollector(activity, 2))
        }
    }
}
