package com.raldavex.messenger.general.exts

import android.content.Context
import android.util.TypedValue
import android.widget.Toast
import androidx.core.content.ContextCompat

/** The colour a theme attribute of this context's theme stands for, or [default]. */
@JvmOverloads
fun Context.resolveThemeColor(attributeId: Int, default: Int = 0): Int {
    val outValue = TypedValue()
    val wasResolved = theme.resolveAttribute(attributeId, outValue, true)
    return if (wasResolved) {
        if (outValue.resourceId != 0) ContextCompat.getColor(this, outValue.resourceId) else outValue.data
    } else {
        default
    }
}

/** The resource id (or raw value) a theme attribute stands for, or [default]. */
@JvmOverloads
fun Context.resolveThemeAttribute(attributeId: Int, default: Int = 0): Int {
    val outValue = TypedValue()
    val wasResolved = theme.resolveAttribute(attributeId, outValue, true)
    return if (wasResolved) outValue.resourceId.takeIf { it != 0 } ?: outValue.data else default
}

/** Same as [resolveThemeAttribute], for callers that name it so. */
fun resolve(context: Context, attributeId: Int): Int = context.resolveThemeAttribute(attributeId)

/** The text of the string resource called [name], or the name itself when there is none. */
fun lookupText(context: Context, name: String): String {
    val id = context.resources.getIdentifier(name, "string", context.packageName)
    return if (id != 0) context.getString(id) else name
}

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.dpToPx(dp: Int): Int = (dp * resources.displayMetrics.density).toInt()

@JvmOverloads
fun Context.makeToast(res: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, res, duration).show()
}

@JvmOverloads
fun Context.makeToast(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}
