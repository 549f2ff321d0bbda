package calbetec

import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Space

/**
 * Views and shimmer placeholders of a native ad on the caller-ID screen. shimmerObjectR holds the
 * large (with media) placeholder, shimmerObjectU the small one.
 */
class CallerNativeHolder {
    var isShimmerEnabled: Boolean = false
    lateinit var rlMainGoogleNative: RelativeLayout
    lateinit var flSpaceLayout: FrameLayout
    lateinit var spMain: Space
    lateinit var flShimmerGoogleNative: FrameLayout
    lateinit var flGoogleNative: FrameLayout
    var shimmerObjectR: Any? = null
    var shimmerObjectU: Any? = null
}
