package com.syledor.callerid.repository

import com.syledor.callerid.db.entity.ReminderEntity
import kotlinx.coroutines.flow.Flow

/**
 * The caller reminders: stored in the Room database, each with an alarm that raises its
 * notification.
 */
interface ReminderRepository {

    fun getAllReminders(): Flow<List<ReminderEntity>>

    /** Stores the reminder and sets its alarm; returns its id. */
    suspend fun insertReminder(reminder: ReminderEntity): Long

    /** Stores the changed reminder and sets its alarm again. */
    suspend fun updateReminder(reminder: ReminderEntity)

    /** Removes the reminder and its alarm. */
    suspend fun deleteReminder(reminder: ReminderEntity)

    /** Marks the reminder as seen. */
    suspend fun updateReminderReadState(reminder: ReminderEntity)

    suspend fun getReminderByIdNormal(id: Int): ReminderEntity?

    /** Sets the alarm of every stored reminder that is still to come (after a restart). */
    suspend fun scheduleAllReminderNotifications()
}
