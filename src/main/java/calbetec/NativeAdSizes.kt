package calbetec

import com.syledor.callerid.extensions.dpToPx

/**
 * Sizes of the native ads of the caller-ID screen.
 */
object NativeAdSizes {
    /** Smallest height of the media of a large native ad, in pixels (120 dp). */
    @JvmStatic
    val minHeight: Int
        get() = 120.dpToPx
}
