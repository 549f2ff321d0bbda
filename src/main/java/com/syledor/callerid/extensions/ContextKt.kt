package com.syledor.callerid.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.view.WindowInsets
import android.view.WindowManager
import calbetec.ItemModel
import calbetec.OverlayState
import calbetec.Producer
import com.syledor.callerid.helpers.CallerIdSDK
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.helpers.SharedPreferencesHelper

/**
 * Static entry points of the caller-ID context helpers, for Java callers and Kotlin code that
 * calls them by class name.
 */
object ContextKt {

    @JvmStatic
    fun getPrefsHelper(context: Context): SharedPreferencesHelper = context.prefsHelper

    @JvmStatic
    fun getContactNameFromNumber(context: Context, number: String): String? =
        context.getContactNameFromNumber(number)

    @JvmStatic
    fun getCurrentAdsType(context: Context): Int = context.getCurrentAdsType()

    @JvmStatic
    fun refreshCurrentAdsType(context: Context) = context.refreshCurrentAdsType()

    @JvmStatic
    fun getDefaultAppIcon(context: Context): Drawable? = context.getDefaultAppIcon()

    @JvmStatic
    fun getScreenWidthDp(context: Context): Int = context.getScreenWidthDp()

    /** Theme colour of [attr], resolved when asked for. */
    @JvmStatic
    fun resolve(context: Context, attr: Int): Int = context.resolveThemeColor(attr)

    /** Heights in pixels of the status bar (topHeight) and navigation bar (bottomHeight). */
    @JvmStatic
    fun getSystemBarHeights(context: Context): ItemModel {
        var top = 0
        var bottom = 0
        if (Build.VERSION.SDK_INT >= 30) {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            val insets = wm?.currentWindowMetrics?.windowInsets
                ?.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            if (insets != null) {
                top = insets.top
                bottom = insets.bottom
            }
        } else {
            val res = context.resources
            val statusId = res.getIdentifier("status_bar_height", "dimen", "android")
            val navId = res.getIdentifier("navigation_bar_height", "dimen", "android")
            if (statusId > 0) top = res.getDimensionPixelSize(statusId)
            if (navId > 0) bottom = res.getDimensionPixelSize(navId)
        }
        return ItemModel(top, bottom)
    }

    /**
     * Opens the dialer with [number] (or empty when null), then runs [onStarted] (the caller-ID
     * screen closes itself through it).
     */
    @JvmStatic
    fun makePhoneCall(activity: Activity, number: String?, onStarted: Producer?) {
        val intent = if (number.isNullOrEmpty()) Intent(Intent.ACTION_DIAL)
        else Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
        try {
            activity.startActivity(intent)
            onStarted?.invoke()
        } catch (e: ActivityNotFoundException) {
            activity.showCustomToast("No phone app found")
        }
    }

    /** Starts this app from its launcher entry in a new task. */
    @JvmStatic
    fun openApp(context: Context) {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: return
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Lets the user text the caller: the quick-reply window over the call when the app may draw
     * over other apps, otherwise a new message to the caller's number (in this app when it is the
     * default SMS app, else in the phone's messaging app).
     */
    @JvmStatic
    fun openMessages(context: Context) {
        if (CallerIdUtils.isScreenOverlayEnabled(context)) {
            OverlayState.showQuickReply(context)
            return
        }
        val number = context.prefsHelper.callPhoneNumber?.takeIf { it.isNotEmpty() && it != "Unknown" }
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number ?: "", null))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        if (CallerIdSDK.isHostDefaultSmsApp()) intent.setPackage(context.packageName)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            intent.setPackage(null)
            try {
                context.startActivity(intent)
            } catch (e2: ActivityNotFoundException) {
                context.showCustomToast("No messaging app found")
            }
        }
    }

    /** Shows the floating reminder window over the call. */
    @JvmStatic
    fun openReminder(context: Context) {
        OverlayState.showReminder(context)
    }
}
