package com.syledor.callerid.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.net.Uri
import android.provider.ContactsContract
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.syledor.callerid.helpers.SharedPreferencesHelper

/** The caller-ID settings of this app. */
val Context.prefsHelper: SharedPreferencesHelper
    @JvmName("prefsHelperOf")
    get() = SharedPreferencesHelper.getInstance(this)

fun Context.getPrefsHelper(): SharedPreferencesHelper = prefsHelper

/** Colour the current theme gives to [attr]; 0 when the theme has none. */
fun Context.resolveThemeColor(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) return 0
    return if (value.resourceId != 0 && value.type !in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT) {
        ContextCompat.getColor(this, value.resourceId)
    } else {
        value.data
    }
}

fun Context.isDarkMode(): Boolean =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

fun Context.showCustomToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun Context.getAppName(): String = applicationInfo.loadLabel(packageManager).toString()

fun Context.getDefaultAppIcon(): Drawable? = try {
    packageManager.getApplicationIcon(packageName)
} catch (e: Exception) {
    null
}

/** Display name of the contact with this number, null when none matches or contacts can't be read. */
fun Context.getContactNameFromNumber(number: String): String? {
    if (number.isEmpty()) return null
    val uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number))
    return try {
        contentResolver.query(uri, arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME), null, null, null)
            ?.use { cursor -> if (cursor.moveToFirst()) cursor.getString(0) else null }
    } catch (e: Exception) {
        null
    }
}

/** A fresh numeric id, used for new reminders. */
fun Context.getUID(): Int = (System.currentTimeMillis() and 0x7FFFFFFF).toInt()

fun Context.getScreenHeight(): Int = resources.displayMetrics.heightPixels

fun Context.getScreenWidthPx(): Int = resources.displayMetrics.widthPixels

fun Context.getScreenWidthDp(): Int =
    (resources.displayMetrics.widthPixels / resources.displayMetrics.density).toInt()

/**
 * Ad type shown now on the caller-ID screen: 1 big native, 2 small native, 3 banner, 0 none. Taken
 * from the configured order at the current position.
 */
fun Context.getCurrentAdsType(): Int {
    val order = parseAdsTypeOrder(prefsHelper.adsTypeOrder)
    if (order.isEmpty()) return 0
    return order[Math.floorMod(prefsHelper.adsTypeIndex, order.size)]
}

/** Moves to the next ad type of the configured order (after a type could not be served). */
fun Context.refreshCurrentAdsType() {
    val order = parseAdsTypeOrder(prefsHelper.adsTypeOrder)
    if (order.isEmpty()) return
    prefsHelper.adsTypeIndex = (Math.floorMod(prefsHelper.adsTypeIndex, order.size) + 1) % order.size
}

private fun parseAdsTypeOrder(order: String): List<Int> =
    order.split(',').mapNotNull { it.trim().toIntOrNull() }.filter { it in 1..3 }

/** Opens the mail app with a new message about [subject]. */
fun Context.emailIntent(subject: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
        .putExtra(Intent.EXTRA_SUBJECT, subject)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showCustomToast("No email app found")
    }
}

/** Opens the phone's contacts, or a new contact with the caller's number when one is known. */
fun Context.openContact() {
    val number = prefsHelper.callPhoneNumber?.takeIf { it.isNotEmpty() && it != "Unknown" }
    val intent = if (number != null) {
        Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
            .putExtra(ContactsContract.Intents.Insert.PHONE, number)
    } else {
        Intent(Intent.ACTION_VIEW, ContactsContract.Contacts.CONTENT_URI)
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        showCustomToast("No contacts app found")
    }
}
