package com.syledor.callerid.extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many dp in pixels on the current screen. */
val Int.dpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()

/** Two-digit form of an hour or minute, e.g. 5 gives "05". */
fun Int.formatedTime1(): String = if (this in 0..9) "0$this" else toString()

/** This colour with its alpha replaced by [alpha] (0 to 255). */
fun Int.withAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or ((alpha and 0xFF) shl 24)
