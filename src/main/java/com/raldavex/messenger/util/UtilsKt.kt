/*
 * Collects UI helpers: a color lookup, a themed two-button dialog, a styled Snackbar builder, a
 * catch-all wrapper and a shared country code. The dialog reads the dark-theme preference to pick
 * backgrounds, text colors and icons, then hands its buttons to a SimpleCustomDialogListener.
 * showSnackBar builds its Snackbar from a resource id or a string and restyles its layout before
 * showing it.
 */
@file:JvmName("UtilsKt")

package com.raldavex.messenger.util

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.raldavex.messenger.R
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.Snackbar.SnackbarLayout
import calbetec.logWarningThrowable

fun Context.color(colorRes: Int): Int {
    return ContextCompat.getColor(this, colorRes)
}

fun showSimpleCustomDialog(context: Context, listener: SimpleCustomDialogListener) {
    // When the activity is already finishing, nothing is shown and the listener is never called;
    // other contexts are not checked.
    if (context is Activity) {
        if (context.isFinishing) {
            return
        }
    }
    val dialog =
        Dialog(context, R.style.BottomSheetDialogTheme)
    dialog.setContentView(R.layout.dialog_setting)
    dialog.setCancelable(true)
    dialog.setCanceledOnTouchOutside(true)
    val window = dialog.window!!
    // The transparent window background lets the drawable set on rlMain below be the visible
    // background.
    window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    window.setGravity(Gravity.CENTER)
    window.setLayout(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT
    )
    dialog.show()
    // A view id missing from dialog_setting makes findViewById return null, and the calls below
    // then throw.
    val rlMain =
        dialog.findViewById<RelativeLayout>(R.id.rlMain)
    val icon1 = dialog.findViewById<ImageView>(R.id.icon1)
    val icon2 = dialog.findViewById<ImageView>(R.id.icon2)
    val txtApp = dialog.findViewById<TextView>(R.id.txtApp)
    val txtApp2 = dialog.findViewById<TextView>(R.id.txtApp2)
    val ivClose = dialog.findViewById<ImageView>(R.id.ivClose)
    val tvSetting = dialog.findViewById<TextView>(R.id.tv_setting)
    if (PrefUtil.isDarkThemeSelected(context)) {
        rlMain.setBackgroundResource(R.drawable.default_dialog_dark_bg)
        txtApp.setTextColor(ContextCompat.getColor(context, R.color.white))
        txtApp2.setTextColor(ContextCompat.getColor(context, R.color.white))
        icon1.setImageResource(R.drawable.ic_banner_a2)
        icon2.setImageResource(R.drawable.ic_banner_b1)
    } else {
        rlMain.setBackgroundResource(R.drawable.default_dialog_white_bg)
        txtApp.setTextColor(ContextCompat.getColor(context, R.color.black))
        txtApp2.setTextColor(ContextCompat.getColor(context, R.color.black))
        icon1.setImageResource(R.drawable.ic_banner_a1)
        icon2.setImageResource(R.drawable.ic_banner_b2)
    }
    // Both buttons dismiss before calling the listener, so the listener never runs with the dialog
    // still open.
    ivClose.setOnClickListener {
        dialog.dismiss()
        listener.onCloseClicked()
    }
    tvSetting.setOnClickListener {
        dialog.dismiss()
        listener.onOkClicked()
    }
}

/**
 * message takes precedence over messageString; with neither, no Snackbar is made and nothing is
 * shown. The default duration of 0 equals Snackbar.LENGTH_LONG.
 */
fun Activity.showSnackBar(
    view: View, duration: Int = 0,
    messageString: String? = null, backgroundColor: Int = R.color.black,
    textColor: Int = R.color.white, message: Int? = null,
    actionText: Int? = null,
    actionTextColor: Int = R.color.white,
    marginBottom: Int? = null,
    marginTop: Int? = null,
    actionListener: View.OnClickListener? = null,
) {
    (message?.let { Snackbar.make(view, view.resources.getText(it), duration) }
        ?: messageString?.let { Snackbar.make(view, it, duration) })?.apply {
        val snackBarLayout = this.view as SnackbarLayout
        // Each margin is applied only when the params are MarginLayoutParams; the other three
        // margins keep their values.
        marginBottom?.let {
            (snackBarLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(leftMargin, topMargin, rightMargin, it)
                snackBarLayout.layoutParams = this
            }
        }
        marginTop?.let {
            (snackBarLayout.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                setMargins(leftMargin, it, rightMargin, bottomMargin)
                snackBarLayout.layoutParams = this
            }
        }
        // All color arguments are color resource ids, resolved through the Context.color helper.
        snackBarLayout.setBackgroundColor(color(backgroundColor))
        snackBarLayout.findViewById<TextView?>(R.id.snackbar_text)?.setTextColor(
            color(
                textColor
            )
        )
        // The action and its color are set only when actionText is given; an actionListener passed
        // alone is ignored.
        actionText?.let {
            snackBarLayout.findViewById<TextView>(R.id.snackbar_action)
                ?.setTextColor(color(actionTextColor))
            setAction(it, actionListener)
        }
        setAnimationMode(1)
        show()
    }
}

/**
 * Any Exception from body yields null; Errors still propagate, and a body that returns null looks
 * the same as a failure.
 */
fun <T> tryOrNull(logOnError: Boolean = true, body: () -> T): T? {
    return try {
        body()
    } catch (ex: Exception) {
        if (logOnError) ex.logWarningThrowable()
        null
    }
}

/**
 * Top-level mutable value that starts as US; nothing here guards concurrent writes.
 */
var countryCode = "US"
