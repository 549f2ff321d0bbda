package com.syledor.callerid.helpers

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Permission checks of the caller-ID features.
 */
object CallerIdUtils {

    /** Notifications may be posted: POST_NOTIFICATIONS on API 33+, and not blocked by the user. */
    @JvmStatic
    fun isNotificationPermissionGranted(context: Context): Boolean {
        if (Build.VERSION.SDK_INT >= 33 &&
            ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            return false
        }
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /** The app may draw over other apps, which the floating caller views need. */
    @JvmStatic
    fun isScreenOverlayEnabled(context: Context): Boolean = Settings.canDrawOverlays(context)

    /** READ_PHONE_STATE is granted, so phone-state broadcasts reach the app. */
    @JvmStatic
    fun isPhoneStatePermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
            PackageManager.PERMISSION_GRANTED

    /** The number of the call comes with the broadcast only with READ_CALL_LOG. */
    @JvmStatic
    fun isCallLogPermissionGranted(context: Context): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) ==
            PackageManager.PERMISSION_GRANTED
}
