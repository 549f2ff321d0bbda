package com.syledor.callerid.db.dao

import com.syledor.callerid.db.entity.ReminderEntity
import kotlinx.coroutines.flow.Flow

/**
 * Queries of the `reminders` table. The implementation is [ReminderDao_Impl], written in the
 * style of Room's generated code (no annotation processing).
 */
interface ReminderDao {

    /** Stores a new reminder (or replaces the one with the same id); returns its row id. */
    suspend fun insertReminder(reminder: ReminderEntity): Long

    suspend fun updateReminder(reminder: ReminderEntity): Int

    suspend fun deleteReminder(reminder: ReminderEntity): Int

    /** All reminders, soonest first, again after every change of the table. */
    fun getAllReminders(): Flow<List<ReminderEntity>>

    suspend fun getAllRemindersList(): List<ReminderEntity>

    suspend fun getReminderById(id: Int): ReminderEntity?
}
