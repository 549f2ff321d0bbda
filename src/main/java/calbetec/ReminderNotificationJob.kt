/*
 * Looks up a reminder by its numeric id, computes a time value for it on DispatcherHolder's
 * dispatcher, turns the reminder into notification info, and shows it on the main dispatcher. A
 * null id, an id that isn't a number, a failed lookup or a missing reminder all end the run
 * quietly with no notification.
 */
package calbetec

import android.content.Context
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.model.toNotificationInfo
import com.syledor.callerid.receivers.OgCallerIdReminderReceiver
import com.syledor.callerid.repository.ReminderRepository
import com.syledor.callerid.services.NotificationService
import kotlinx.coroutines.withContext

class ReminderNotificationJob(
    private val reminderId: String?,
    private val receiver: OgCallerIdReminderReceiver,
    private val context: Context,
    private val notificationService: NotificationService
) {
    suspend fun run() {
        val id = reminderId ?: return

        // A malformed id or a failed lookup counts as a missing reminder
        val reminder: ReminderEntity? = try {
            val repository: ReminderRepository = ReminderDependencies(context).reminderRepository
            repository.getReminderByIdNormal(id.toInt())
        } catch (e: Exception) {
            null
        }

        if (reminder == null) {
            return
        }

        val currentTimeMs = withContext(DispatcherHolder.dispatcher) {
            // The calculator's suspend body is called directly and its result is cast to Long.
            // runCatching followed by getOrThrow rethrows any failure, so unlike a failed lookup,
            // an error here leaves run as an exception.
            runCatching { ReminderTimeCalculator(reminder, null).invokeSuspend(Unit) as Long }.getOrThrow()
        }

        val notificationInfo = reminder.toNotificationInfo(currentTimeMs)

        withContext(MainDispatcherHolder.dispatcher) {
            notificationService.showNotification(notificationInfo)
        }
    }
}
