package calbetec

import android.content.Context

/**
 * Told when a caller-ID overlay window has been taken off the screen.
 */
interface OverlayListener {
    fun onOverlayRemoved(data: OverlayData, flags: Int, context: Context)
}
