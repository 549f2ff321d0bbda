package calbetec

import com.syledor.callerid.repository.ReminderRepository

/**
 * Holds the store that reminder writes go to; writing through the repository also sets or clears
 * the reminder's alarm.
 */
class SchedulableHolder(val dao: ReminderRepository)
