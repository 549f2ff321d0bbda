package calbetec

import android.content.Context
import com.syledor.callerid.extensions.prefsHelper

/**
 * Expand and shrink of the standard floating call info: it switches between its horizontal and
 * vertical layouts, and the choice is kept for the next call.
 */
object CallInfoAnimator {
    @JvmStatic
    fun showAnimation(view: FloatingCallInfoView, context: Context) {
        view.isVertical = !view.isVertical
        context.prefsHelper.wicIsVertical = view.isVertical
        view.alpha = 0f
        view.inflateLayout()
        view.bindViews()
        view.setupTouchListener()
        view.animate().alpha(1f).setDuration(150L).start()
    }
}
