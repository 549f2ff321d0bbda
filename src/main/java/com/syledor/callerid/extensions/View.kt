package com.syledor.callerid.extensions

import android.content.Context
import android.os.SystemClock
import android.text.InputFilter
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import calbetec.FunctionOneArg
import com.google.android.material.textfield.TextInputLayout

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

fun View.beInvisible() {
    visibility = View.INVISIBLE
}

/** Gone when [beGone] is true, visible otherwise. */
fun View.beGoneIf(beGone: Boolean) {
    visibility = if (beGone) View.GONE else View.VISIBLE
}

/** Click listener that ignores a click coming within [interval] ms of the one before. */
fun View.setSingleClickListener(interval: Long = 600L, action: (View) -> Unit) {
    var lastClick = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= interval) {
            lastClick = now
            action(view)
        }
    }
}

/** Same as the lambda form, for the tree's one-argument function objects. */
fun View.setSingleClickListener(onClick: FunctionOneArg) {
    setSingleClickListener(600L) { view -> onClick.invoke(view) }
}

/** The text of this field, trimmed. */
val TextView.value: String
    @JvmName("valueOf")
    get() = text?.toString()?.trim().orEmpty()

/** The text of this field, trimmed. */
fun TextView.getValue(): String = value

fun EditText.etClearFocus() {
    clearFocus()
    hideKeyboard()
}

fun EditText.etRequestFocus() {
    requestFocus()
    setSelection(text?.length ?: 0)
}

fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Limits the field to [maxLength] characters; typing past it shows a toast, and the error in
 * [errorTextView] when one is given (cleared again when the text is short enough).
 */
fun EditText.setMaxLengthWithToast(
    context: Context,
    maxLength: Int,
    errorTextView: TextInputLayout? = null
) {
    val message = "Maximum $maxLength characters allowed"
    filters = arrayOf(object : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            val keep = maxLength - (dest.length - (dend - dstart))
            return when {
                keep <= 0 -> {
                    context.showCustomToast(message)
                    errorTextView?.error = message
                    ""
                }
                keep >= end - start -> {
                    if (errorTextView?.error != null) errorTextView.error = null
                    null
                }
                else -> {
                    context.showCustomToast(message)
                    errorTextView?.error = message
                    source.subSequence(start, start + keep)
                }
            }
        }
    })
}
