package com.syledor.callerid.helpers

import android.content.Context
import android.provider.Telephony

/**
 * Entry point of the caller-ID part: keeps the application context it was started with.
 */
object CallerIdSDK {

    /** The caller-ID screen, started by name from the call and notification code. */
    const val CALLER_ID_ACTIVITY = "com.syledor.callerid.ui.activity.CallerIdActivity"

    @Volatile
    private var appContext: Context? = null

    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext ?: context
    }

    @JvmStatic
    fun getContext(): Context? = appContext

    /** True when this app is the phone's default SMS app; false before [init]. */
    @JvmStatic
    fun isHostDefaultSmsApp(): Boolean {
        val context = appContext ?: return false
        return try {
            Telephony.Sms.getDefaultSmsPackage(context) == context.packageName
        } catch (e: Exception) {
            false
        }
    }
}
