package com.syledor.callerid.services

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.os.Build
import android.os.IBinder
import android.provider.CallLog
import android.telephony.PhoneNumberUtils
import android.telephony.TelephonyManager
import androidx.core.content.ContextCompat
import calbetec.ApiCompat
import calbetec.CallTypeState
import calbetec.OverlayState
import calbetec.WindowStyleHelper
import com.raldavex.messenger.R
import com.syledor.callerid.extensions.getContactNameFromNumber
import com.syledor.callerid.extensions.logDebug
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.helpers.CallerIdSDK
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Follows the phone's calls (phone-state broadcasts): while a call goes on it stays in the
 * foreground and shows the floating caller info; when the call ends it opens the caller-ID screen
 * for a missed, completed or unanswered call, as the settings allow.
 */
class CIdLegacyForegroundService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action == ACTION_STOP) {
            stopForegroundCompat()
            stopSelf()
            return START_NOT_STICKY
        }
        try {
            val notification = create(this)
            if (Build.VERSION.SDK_INT >= 29) {
                WindowStyleHelper.startForegroundCompat(this, FOREGROUND_ID, notification)
            } else {
                startForeground(FOREGROUND_ID, notification)
            }
        } catch (e: Exception) {
            // Not allowed to run in the foreground now: the broadcasts still drive the screens.
            stopSelf()
        }
        return START_NOT_STICKY
    }

    private fun stopForegroundCompat() {
        try {
            stopForeground(STOP_FOREGROUND_REMOVE)
        } catch (e: Exception) {
        }
    }

    companion object {
        const val CHANNEL_ID = "caller_id_service"
        const val FOREGROUND_ID = 7300
        const val ACTION_STOP = "com.syledor.callerid.action.STOP_SERVICE"

        const val STATE_MISSED = "Missed call"
        const val STATE_COMPLETED = "Call ended"
        const val STATE_NO_ANSWER = "No answer"

        /** The ongoing notification of the service (its channel is made on first use). */
        @JvmStatic
        fun create(service: CIdLegacyForegroundService): Notification {
            val builder = if (Build.VERSION.SDK_INT >= 26) {
                val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (manager.getNotificationChannel(CHANNEL_ID) == null) {
                    val channel = ApiCompat.createCallerIdChannel(CHANNEL_ID)
                    ApiCompat.setChannelDescription(channel)
                    ApiCompat.disableLights(channel)
                    ApiCompat.disableVibration(channel)
                    manager.createNotificationChannel(channel)
                }
                ApiCompat.createNotificationBuilder(service, CHANNEL_ID)
            } else {
                @Suppress("DEPRECATION")
                Notification.Builder(service)
            }
            return builder
                .setSmallIcon(R.drawable.ci_ic_call)
                .setContentTitle(service.getString(R.string.ci_service_title))
                .setOngoing(true)
                .build()
        }

        /**
         * One phone-state change as the phone tells it: [state] is TelephonyManager's EXTRA_STATE
         * value, [number] the number when the app may read it.
         */
        @JvmStatic
        fun onPhoneState(context: Context, state: String?, number: String?) {
            val prefs = context.prefsHelper
            val last = prefs.lastCallState
            logDebug("CID_state: $last -> $state")
            when (state) {
                TelephonyManager.EXTRA_STATE_RINGING -> {
                    if (last == TelephonyManager.EXTRA_STATE_RINGING && number.isNullOrEmpty()) return
                    if (last != TelephonyManager.EXTRA_STATE_RINGING) {
                        prefs.isIncomingCall = true
                        prefs.isCallAnswered = false
                        prefs.callStartTime = System.currentTimeMillis()
                        prefs.callAnswerTime = 0L
                        prefs.callPhoneNumber = null
                    }
                    if (!number.isNullOrEmpty()) prefs.callPhoneNumber = number
                    prefs.lastCallState = state
                    CallTypeState.callTypeText = context.getString(R.string.ci_incoming_call)
                    startService(context)
                    OverlayState.showCallInfo(context, 1)
                }

                TelephonyManager.EXTRA_STATE_OFFHOOK -> {
                    if (last == TelephonyManager.EXTRA_STATE_OFFHOOK) {
                        if (!number.isNullOrEmpty()) prefs.callPhoneNumber = number
                        return
                    }
                    if (last != TelephonyManager.EXTRA_STATE_RINGING) {
                        // Dialled by the user
                        prefs.isIncomingCall = false
                        prefs.callStartTime = System.currentTimeMillis()
                        prefs.callPhoneNumber = null
                    }
                    if (!number.isNullOrEmpty()) prefs.callPhoneNumber = number
                    prefs.isCallAnswered = true
                    prefs.callAnswerTime = System.currentTimeMillis()
                    prefs.lastCallState = state
                    CallTypeState.callTypeText = context.getString(
                        if (prefs.isIncomingCall) R.string.ci_incoming_call else R.string.ci_outgoing_call
                    )
                    startService(context)
                    OverlayState.showCallInfo(context, 2)
                }

                TelephonyManager.EXTRA_STATE_IDLE -> {
                    if (!number.isNullOrEmpty() && prefs.callPhoneNumber.isNullOrEmpty()) {
                        prefs.callPhoneNumber = number
                    }
                    prefs.lastCallState = state
                    if (last == null || last == TelephonyManager.EXTRA_STATE_IDLE) return
                    OverlayState.hideAll(context)
                    stopService(context)
                    onCallEnded(context)
                }
            }
        }

        /** Opens the caller-ID screen for the call that just ended, when its kind is switched on. */
        private fun onCallEnded(context: Context) {
            val prefs = context.prefsHelper
            val now = System.currentTimeMillis()
            val incoming = prefs.isIncomingCall
            val answered = prefs.isCallAnswered
            val label = when {
                incoming && !answered -> STATE_MISSED
                !incoming && lastOutgoingCallUnanswered(context, prefs.callStartTime) -> STATE_NO_ANSWER
                else -> STATE_COMPLETED
            }
            val enabled = when (label) {
                STATE_MISSED -> prefs.isMissedCallFeatureEnable
                STATE_NO_ANSWER -> prefs.isNoAnswerFeatureEnable
                else -> prefs.isCompleteCallFeatureEnable
            }
            if (!enabled) return

            val number = prefs.callPhoneNumber?.takeIf { it.isNotEmpty() } ?: "Unknown"
            val name = if (number != "Unknown") {
                PhoneNumberUtils.normalizeNumber(number)?.let { context.getContactNameFromNumber(it) }
            } else null
            val startedAt = if (prefs.callStartTime > 0L) prefs.callStartTime else now
            val duration = if (answered && prefs.callAnswerTime > 0L) (now - prefs.callAnswerTime) / 1000 else 0L
            val time = SimpleDateFormat("hh:mm a", Locale.getDefault()).format(Date(startedAt))
            val subtitle = if (label == STATE_COMPLETED) {
                "$time \u2022 " + String.format(Locale.US, "%02d:%02d", duration / 60, duration % 60)
            } else time

            val extras = Intent()
                .putExtra("phone_number", number)
                .putExtra("call_state", label)
                .putExtra("call_name", name.orEmpty())
                .putExtra("call_subtitle", subtitle)
                .putExtra("call_action", "")
            val intent = Intent().setClassName(context, CallerIdSDK.CALLER_ID_ACTIVITY)
                .putExtras(extras)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            try {
                context.startActivity(intent)
            } catch (e: Exception) {
                logDebug("CID_open_failed: ${e.message}")
            }
            // Without the overlay permission Android may not let the screen open from the
            // background: the full-screen notification opens it instead.
            if (!CallerIdUtils.isScreenOverlayEnabled(context)) {
                NotificationService(context).showCallerIdFullScreen(
                    NotificationService.FULL_SCREEN_NOTIFICATION_ID,
                    name ?: number, label, extras
                )
            }
        }

        /**
         * True when the call log (readable with READ_CALL_LOG) shows the last outgoing call, made
         * since [since], lasted no time at all.
         */
        private fun lastOutgoingCallUnanswered(context: Context, since: Long): Boolean {
            if (!CallerIdUtils.isCallLogPermissionGranted(context)) return false
            return try {
                val cursor: Cursor? = context.contentResolver.query(
                    CallLog.Calls.CONTENT_URI,
                    arrayOf(CallLog.Calls.TYPE, CallLog.Calls.DURATION, CallLog.Calls.DATE),
                    "${CallLog.Calls.DATE} >= ?", arrayOf((since - 60_000L).toString()),
                    "${CallLog.Calls.DATE} DESC"
                )
                cursor?.use {
                    it.moveToFirst() && it.getInt(0) == CallLog.Calls.OUTGOING_TYPE && it.getLong(1) == 0L
                } ?: false
            } catch (e: Exception) {
                false
            }
        }

        private fun startService(context: Context) {
            try {
                ContextCompat.startForegroundService(context, Intent(context, CIdLegacyForegroundService::class.java))
            } catch (e: Exception) {
                // Starting a foreground service from the background may be refused.
            }
        }

        private fun stopService(context: Context) {
            try {
                context.stopService(Intent(context, CIdLegacyForegroundService::class.java))
            } catch (e: Exception) {
            }
        }
    }
}
