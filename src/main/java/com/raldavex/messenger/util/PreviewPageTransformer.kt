package com.raldavex.messenger.util

import android.view.View
import androidx.viewpager2.widget.ViewPager2.PageTransformer
import kotlin.math.abs
import kotlin.math.max

/**
 * Alpha, scale and elevation all fall off linearly with distance from centre, so neighbouring
 * pages stay visible behind the focused one.
 */
class PreviewPageTransformer : PageTransformer {

    private val minScale = 0.85f

    override fun transformPage(page: View, position: Float) {
        // Calculate alpha (fade out effect)
        val absPos = abs(position)
        page.alpha = 0.9f + (1f - absPos) * 0.1f

        // Calculate scale for the page
        val scale = max(minScale, 1f - absPos * 0.15f)
        page.scaleX = scale
        page.scaleY = scale

        // Raise the centered page above its neighbours
        page.elevation = (1f - absPos) * 20

    }
}
