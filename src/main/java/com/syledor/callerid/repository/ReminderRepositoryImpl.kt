package com.syledor.callerid.repository

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.syledor.callerid.db.dao.ReminderDao
import com.syledor.callerid.db.entity.ReminderEntity
import com.syledor.callerid.receivers.OgCallerIdReminderReceiver
import kotlinx.coroutines.flow.Flow
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class ReminderRepositoryImpl(
    private val context: Context,
    private val alarmManager: AlarmManager,
    private val reminderDao: ReminderDao
) : ReminderRepository {

    override fun getAllReminders(): Flow<List<ReminderEntity>> = reminderDao.getAllReminders()

    override suspend fun insertReminder(reminder: ReminderEntity): Long {
        withAlarmDayAndTime(reminder)
        val rowId = reminderDao.insertReminder(reminder)
        if (reminder.id == null) reminder.id = rowId.toInt()
        scheduleReminder(reminder)
        return rowId
    }

    override suspend fun updateReminder(reminder: ReminderEntity) {
        reminderDao.updateReminder(reminder)
        scheduleReminder(reminder)
    }

    override suspend fun deleteReminder(reminder: ReminderEntity) {
        cancelReminder(reminder)
        reminderDao.deleteReminder(reminder)
    }

    override suspend fun updateReminderReadState(reminder: ReminderEntity) {
        if (reminder.isRead) return
        reminderDao.updateReminder(reminder.copy(isRead = true))
    }

    override suspend fun getReminderByIdNormal(id: Int): ReminderEntity? = reminderDao.getReminderById(id)

    override suspend fun scheduleAllReminderNotifications() {
        for (reminder in reminderDao.getAllRemindersList()) {
            scheduleReminder(reminder)
        }
    }

    /**
     * A reminder made with its alarm time only (the floating form) gets the day ("Today" or "EEE, MMM dd"), hour
     * and minute of that time: the notification job reads those (ReminderTimeCalculator).
     */
    private fun withAlarmDayAndTime(reminder: ReminderEntity) {
        if (reminder.alarmTime <= 0L || reminder.hour != null) return
        val at = Calendar.getInstance().apply { timeInMillis = reminder.alarmTime }
        val today = Calendar.getInstance()
        reminder.date = if (at.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
            at.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR)
        ) "Today" else SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(at.time)
        reminder.hour = String.format(Locale.US, "%02d", at.get(Calendar.HOUR_OF_DAY))
        reminder.minute = String.format(Locale.US, "%02d", at.get(Calendar.MINUTE))
    }

    /** Sets the alarm of a reminder whose time is still to come. */
    private fun scheduleReminder(reminder: ReminderEntity) {
        val id = reminder.id ?: return
        val triggerAt = triggerTimeOf(reminder) ?: return
        if (triggerAt <= System.currentTimeMillis()) return
        val pendingIntent = alarmIntent(id)
        if (Build.VERSION.SDK_INT >= 31 && !alarmManager.canScheduleExactAlarms()) {
            alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        } else {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerAt, pendingIntent)
        }
    }

    private fun cancelReminder(reminder: ReminderEntity) {
        val id = reminder.id ?: return
        alarmManager.cancel(alarmIntent(id))
    }

    private fun alarmIntent(id: Int): PendingIntent {
        val intent = Intent(context, OgCallerIdReminderReceiver::class.java)
            .setAction(OgCallerIdReminderReceiver.ACTION_REMINDER)
            .putExtra(OgCallerIdReminderReceiver.EXTRA_REMINDER_ID, id.toString())
        return PendingIntent.getBroadcast(
            context, id, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }

    companion object {
        /**
         * Alarm time of a reminder: its alarmTime when set, else its date ("Today" or "EEE, MMM dd"
         * in this, the next or the last year, whichever its weekday fits), hour and minute; null
         * when those can't be read.
         */
        @JvmStatic
        fun triggerTimeOf(reminder: ReminderEntity): Long? {
            if (reminder.alarmTime > 0L) return reminder.alarmTime
            val hour = reminder.hour?.toIntOrNull() ?: return null
            val minute = reminder.minute?.toIntOrNull() ?: return null
            val calendar = Calendar.getInstance(TimeZone.getDefault(), Locale.forLanguageTag("en"))
            calendar.timeInMillis = System.currentTimeMillis()
            val date = reminder.date
            if (date != null && date != "Today") {
                val parsed = try {
                    SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).parse(date)
                } catch (e: Exception) {
                    null
                } ?: return null
                val day = Calendar.getInstance().apply { time = parsed }
                calendar.set(Calendar.DAY_OF_MONTH, day.get(Calendar.DAY_OF_MONTH))
                calendar.set(Calendar.MONTH, day.get(Calendar.MONTH))
            }
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, 0)
            calendar.set(Calendar.MILLISECOND, 0)
            if (date != null && date != "Today") {
                val year = calendar.get(Calendar.YEAR)
                val match = listOf(year, year + 1, year - 1).firstOrNull { y ->
                    calendar.set(Calendar.YEAR, y)
                    SimpleDateFormat("EEE", Locale.ENGLISH).format(calendar.time) == date.substringBefore(",")
                } ?: year
                calendar.set(Calendar.YEAR, match)
            }
            return calendar.timeInMillis
        }
    }
}
