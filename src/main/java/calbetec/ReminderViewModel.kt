package calbetec

import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.repository.ReminderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * Reminders of the floating reminder window: the list and its changes, written in the background.
 */
class ReminderViewModel(private val repository: ReminderRepository) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Context the reminder writes run on. */
    val context: CoroutineContext
        get() = scope.coroutineContext

    fun getCiWidgetAllReminders(): Flow<DataState> =
        repository.getAllReminders()
            .map<List<ReminderEntity>, DataState> { DataState.Success(it) }
            .onStart { emit(DataState.Loading) }
            .catch { emit(DataState.Error(it)) }

    fun addCiWidgetReminder(reminder: ReminderEntity) {
        scope.launch { repository.insertReminder(reminder) }
    }

    fun deleteReminder(reminder: ReminderEntity) {
        scope.launch { repository.deleteReminder(reminder) }
    }

    fun updateReminderReadState(reminder: ReminderEntity) {
        scope.launch { repository.updateReminderReadState(reminder) }
    }
}
