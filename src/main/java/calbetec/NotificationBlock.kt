package calbetec

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Reminder work run on a view model's context; [kind] 1 refreshes the list of a
 * [FloatingReminderView] from the store, any other kind resets a [PickerState] to one minute from
 * now.
 */
class NotificationBlock(
    private val target: Any?,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            1 -> {
                val view = target as FloatingReminderView
                val state = FloatingReminderView.viewModelOf(view).getCiWidgetAllReminders()
                    .filterIsInstance<DataState.Success>().first()
                withContext(Dispatchers.Main) { view.reminderAdapter.submitList(state.list) }
            }
            else -> {
                val state = target as PickerState
                val calendar = Calendar.getInstance().apply { add(Calendar.MINUTE, 1) }
                state.hour = String.format(Locale.US, "%02d", calendar.get(Calendar.HOUR_OF_DAY))
                state.minute = String.format(Locale.US, "%02d", calendar.get(Calendar.MINUTE))
                state.dateText = SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(calendar.time)
            }
        }
    }
}
