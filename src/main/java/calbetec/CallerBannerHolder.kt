package calbetec

import android.widget.FrameLayout
import android.widget.RelativeLayout

/**
 * Views and shimmer placeholder of the banner ad on the caller-ID screen.
 */
class CallerBannerHolder {
    var isAdaptiveEnabled: Boolean = false
    lateinit var rlMainGoogleBanner: RelativeLayout
    lateinit var flSpaceLayout: FrameLayout
    lateinit var flShimmerGoogleBanner: FrameLayout
    lateinit var flGoogleBanner: FrameLayout
    var shimmerObjectB: Any? = null
}
