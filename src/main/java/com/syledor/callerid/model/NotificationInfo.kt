package com.syledor.callerid.model

import com.syledor.callerid.db.entity.ReminderEntity

/**
 * What a reminder notification shows: [id] is the notification id, [timeMs] the time it shows.
 */
data class NotificationInfo(
    val id: Int,
    val title: String,
    val message: String,
    val timeMs: Long,
    val color: Int = 0
)

/** The notification of this reminder, dated [timeMs]. */
fun ReminderEntity.toNotificationInfo(timeMs: Long): NotificationInfo = NotificationInfo(
    id = id ?: 0,
    title = title?.takeIf { it.isNotEmpty() } ?: "Reminder",
    message = (message ?: description).orEmpty(),
    timeMs = timeMs,
    color = color
)
