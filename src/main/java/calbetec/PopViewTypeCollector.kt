/*
 * Runs one of four suspend bodies picked by kind, each casting arg to the type it needs. Kinds 0
 * and 3 switch to a view model's context to run a NotificationBlock; kind 2 schedules all reminder
 * notifications.
 */
package calbetec

import android.content.Context
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.repository.ReminderRepository
import com.syledor.callerid.ui.activity.CallerSettingActivity
import kotlinx.coroutines.withContext

class PopViewTypeCollector(
    private val arg: Any?,
    private val kind: Int,
) {
    // [kind] selects which body runs; [arg] holds the object that body works on.
    suspend fun execute(): Unit = when (kind) {
        0 -> {
            val r = arg as FloatingReminderView
            val ra = FloatingReminderView.viewModelOf(r).context
            withContext(ra, NotificationBlock(r, null, 1))
        }
        1 -> {
            val activity = arg as CallerSettingActivity
            val flow = activity.prefsHelper.keyChangesFlow(LifecycleHelper.scopeOf(activity))
            // Suspends for as long as the flow keeps emitting, passing each changed key to the
            // activity.
            flow.collect { key -> activity.onPrefsKeyChanged(key) }
        }
        2 -> {
            val value = AppModule(arg as Context).reminderRepository.value as ReminderRepository
            value.scheduleAllReminderNotifications()
        }
        else -> {
            val g = arg as PickerState
            val ra = (g.contextProvider.value as ReminderViewModel).context
            withContext(ra, NotificationBlock(g, null, 3))
        }
    }
}
