package calbetec

import android.content.Context

/**
 * Access to the helper that manages the floating caller-ID windows.
 */
object ServiceContainerKt {
    @JvmStatic
    fun getWicHelper(context: Context): OverlayState = OverlayState
}
