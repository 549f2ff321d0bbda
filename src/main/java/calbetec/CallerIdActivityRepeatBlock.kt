package calbetec

import com.syledor.callerid.ui.activity.CallerIdActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Body repeated while the caller-ID screen is started: follows the caller-ID settings, the ads
 * readiness and the network state ([CallerIdActivityObserver] 1, 2 and 3).
 */
class CallerIdActivityRepeatBlock(
    private val activity: CallerIdActivity,
    private val completion: Any?,
    private val index: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { CallerIdActivityObserver(activity, 1).invoke(this) }
        scope.launch { CallerIdActivityObserver(activity, 2).invoke(this) }
        scope.launch { CallerIdActivityObserver(activity, 3).invoke(this) }
    }
}
