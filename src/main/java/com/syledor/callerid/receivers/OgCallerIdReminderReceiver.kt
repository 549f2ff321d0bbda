package com.syledor.callerid.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import calbetec.ReminderDependencies
import calbetec.ReminderNotificationJob
import com.syledor.callerid.services.NotificationService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Raises a reminder's notification when its alarm goes off, and sets all reminder alarms again
 * after the phone restarts (alarms don't survive a reboot).
 */
class OgCallerIdReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val appContext = context.applicationContext ?: context
        val pending = goAsync()
        scope.launch {
            try {
                when (intent.action) {
                    Intent.ACTION_BOOT_COMPLETED, Intent.ACTION_MY_PACKAGE_REPLACED ->
                        ReminderDependencies(appContext).reminderRepository.scheduleAllReminderNotifications()
                    else -> ReminderNotificationJob(
                        intent.getStringExtra(EXTRA_REMINDER_ID),
                        this@OgCallerIdReminderReceiver,
                        appContext,
                        NotificationService(appContext)
                    ).run()
                }
            } finally {
                pending?.finish()
            }
        }
    }

    companion object {
        const val ACTION_REMINDER = "com.syledor.callerid.action.REMINDER"
        const val EXTRA_REMINDER_ID = "reminder_id"

        private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    }
}
