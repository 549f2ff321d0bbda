package com.syledor.callerid.db.entity

/**
 * A caller reminder, one row of the `reminders` table of [com.syledor.callerid.db.CallEndDB].
 * [date] is "Today" or a label like "Mon, Jan 05", [hour] and [minute] two-digit strings;
 * [alarmTime] is the moment of the alarm in epoch milliseconds (0 when it is worked out from
 * date, hour and minute).
 */
data class ReminderEntity(
    var id: Int? = null,
    var title: String? = null,
    var message: String? = null,
    var description: String? = null,
    var date: String? = null,
    var hour: String? = null,
    var minute: String? = null,
    var time: String? = null,
    var fullDate: String? = null,
    var alarmTime: Long = 0L,
    var color: Int = 0,
    var isRead: Boolean = false
)
