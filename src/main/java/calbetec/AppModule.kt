package calbetec

import android.content.Context
import com.syledor.callerid.repository.ReminderRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.Lazy

/**
 * Objects of the app built from its context, each made on first use: the caller-ID database, its
 * reminder DAO, the alarm manager and the reminder repository (see [ReminderProvider]).
 */
class AppModule(val context: Context) {

    val appContext: Context = context.applicationContext ?: context

    val callEndDb: kotlin.Lazy<Any> = lazy(ReminderProvider(this, 0))

    val reminderDao: kotlin.Lazy<Any> = lazy(ReminderProvider(this, 1))

    val alarmManager: kotlin.Lazy<Any> = lazy(ReminderProvider(this, 2))

    val reminderRepository: kotlin.Lazy<Any> = lazy(ReminderProvider(this, 3))

    fun provideReminderRepositoryImpl(): ReminderRepository = reminderRepository.value as ReminderRepository

    /** Sets the alarms of the stored reminders again, in the background. */
    fun rescheduleReminders() {
        val repository = provideReminderRepositoryImpl()
        CoroutineScope(SupervisorJob() + Dispatchers.IO).launch {
            try {
                repository.scheduleAllReminderNotifications()
            } catch (e: Exception) {
            }
        }
    }
}
