/*
 * Applies one write to a reminder through the repository's DAO, with the operation code choosing
 * update, insert or delete.
 */
package calbetec

import com.syledor.callerid.db.entity.ReminderEntity

class ReminderWriteAction(
    private val database: ReminderForm,
    private val reminder: ReminderEntity,
    private val operation: Int
) {
    /** Executes the requested operation: 0 updates, 1 inserts, anything else deletes.  */
    suspend fun run() {
        val holder: SchedulableHolder = ReminderForm.repositoryOf(database)
        when (operation) {
            0 -> holder.dao.updateReminder(reminder)
            // Any other code, including negative ones, deletes the reminder.
            1 -> holder.dao.insertReminder(reminder)
            else -> holder.dao.deleteReminder(reminder)
        }
    }
}
