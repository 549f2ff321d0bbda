package com.raldavex.messenger.general.exts

import android.annotation.SuppressLint
import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

/** Shows the view when [visible], else hides it with [invisible] (GONE unless told otherwise). */
fun View.setVisible(visible: Boolean, invisible: Int = View.GONE) {
    visibility = if (visible) View.VISIBLE else invisible
}

/** Focuses the view and opens the keyboard for it. */
fun View.showKeyboard() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/** Closes the keyboard of the view's window. */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/** Whether the group animates its children appearing and disappearing. */
var ViewGroup.animateLayoutChanges: Boolean
    get() = layoutTransition != null
    set(value) {
        layoutTransition = if (value) android.animation.LayoutTransition() else null
    }

/**
 * Touches on this view are passed on to [target] too (a tap on a part inside a message bubble
 * presses the bubble), in the target's coordinates.
 */
@SuppressLint("ClickableViewAccessibility")
fun View.forwardTouches(target: View) {
    setOnTouchListener { view, event ->
        val location = IntArray(2)
        val targetLocation = IntArray(2)
        view.getLocationOnScreen(location)
        target.getLocationOnScreen(targetLocation)
        val forwarded = MotionEvent.obtain(event)
        forwarded.offsetLocation((location[0] - targetLocation[0]).toFloat(), (location[1] - targetLocation[1]).toFloat())
        target.onTouchEvent(forwarded)
        forwarded.recycle()
        false
    }
}

/** A long press on a floating view: marks the gesture as handled (the drag may start) and consumes it. */
fun handleLongClick(target: calbetec.LongClickTarget, view: View): Boolean {
    target.handled = true
    view.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS)
    return true
}
