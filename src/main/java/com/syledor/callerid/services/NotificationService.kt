package com.syledor.callerid.services

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import calbetec.NotificationChannels
import com.raldavex.messenger.R
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.model.NotificationInfo
import com.syledor.callerid.helpers.CallerIdSDK

/**
 * Posts and cancels the caller-ID notifications: reminders, and the full-screen notification that
 * opens the caller-ID screen when it can't be started directly.
 */
class NotificationService(private val context: Context) {

    private val manager = NotificationManagerCompat.from(context)

    /** Shows the reminder notification; tapping it opens the app. Needs notification permission. */
    fun showNotification(info: NotificationInfo) {
        if (!CallerIdUtils.isNotificationPermissionGranted(context)) return
        ensureChannel(REMINDER_CHANNEL_ID)
        val openApp = context.packageManager.getLaunchIntentForPackage(context.packageName)
            ?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val contentIntent = openApp?.let {
            PendingIntent.getActivity(
                context, info.id, it, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        val builder = NotificationCompat.Builder(context, REMINDER_CHANNEL_ID)
            .setSmallIcon(R.drawable.ci_ic_reminder)
            .setContentTitle(info.title)
            .setContentText(info.message)
            .setWhen(info.timeMs)
            .setShowWhen(true)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_REMINDER)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        if (info.color != 0) builder.setColor(info.color)
        if (contentIntent != null) builder.setContentIntent(contentIntent)
        try {
            manager.notify(info.id, builder.build())
        } catch (e: SecurityException) {
        }
    }

    /**
     * Shows the notification whose full-screen intent opens the caller-ID screen with [extras]
     * (action "fullScreenNotif"), under [notificationId].
     */
    fun showCallerIdFullScreen(notificationId: Int, title: String, text: String, extras: Intent) {
        if (!CallerIdUtils.isNotificationPermissionGranted(context)) return
        ensureChannel(FULL_SCREEN_CHANNEL_ID)
        val intent = Intent().setClassName(context, CallerIdSDK.CALLER_ID_ACTIVITY)
            .putExtras(extras)
            .putExtra("call_action", "fullScreenNotif")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val pendingIntent = PendingIntent.getActivity(
            context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(context, FULL_SCREEN_CHANNEL_ID)
            .setSmallIcon(R.drawable.ci_ic_call)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_CALL)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .setFullScreenIntent(pendingIntent, true)
            .build()
        try {
            manager.notify(notificationId, notification)
        } catch (e: SecurityException) {
        }
    }

    fun cancelNotificationById(id: Int) {
        manager.cancel(id)
    }

    private fun ensureChannel(channelId: String) {
        if (Build.VERSION.SDK_INT < 26) return
        val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (system.getNotificationChannel(channelId) != null) return
        system.createNotificationChannel(
            if (channelId == REMINDER_CHANNEL_ID) NotificationChannels.createCallerReminderChannel()
            else NotificationChannels.createFullScreenIntentChannel()
        )
    }

    companion object {
        const val REMINDER_CHANNEL_ID = "com.syledor.callerid.reminder"
        const val FULL_SCREEN_CHANNEL_ID = "com.syledor.callerid.full_screen_intent"
        const val FULL_SCREEN_NOTIFICATION_ID = 7301
    }
}
