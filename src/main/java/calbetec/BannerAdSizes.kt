package calbetec

import com.syledor.callerid.extensions.dpToPx

/**
 * Sizes of the banner ads of the caller-ID screen.
 */
object BannerAdSizes {
    /** Height kept for a standard banner, in pixels (50 dp). */
    @JvmStatic
    val defaultHeight: Int
        get() = 50.dpToPx
}
