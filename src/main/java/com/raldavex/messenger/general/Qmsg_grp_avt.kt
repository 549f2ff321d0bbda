package com.raldavex.messenger.general

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import calbetec.Recipient

/**
 * The avatar of a conversation: one avatar for a single recipient, two overlapping ones for a
 * group.
 */
class Qmsg_grp_avt @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val first = Qmsg_avt_view(context)
    private val second = Qmsg_avt_view(context)

    init {
        addView(second)
        addView(first)
        if (!isInEditMode) setQuickreceipts(emptyList())
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val size = measuredWidth
        if (second.visibility == VISIBLE) {
            // Two avatars at 70 % size: one top-left, one bottom-right.
            val small = (size * 0.7f).toInt()
            val spec = MeasureSpec.makeMeasureSpec(small, MeasureSpec.EXACTLY)
            first.measure(spec, spec)
            second.measure(spec, spec)
        } else {
            val spec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
            first.measure(spec, spec)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val size = right - left
        if (second.visibility == VISIBLE) {
            val small = first.measuredWidth
            second.layout(0, 0, small, small)
            first.layout(size - small, size - small, size, size)
        } else {
            first.layout(0, 0, size, size)
        }
    }

    /** Shows the avatars of the first two [recipients]. */
    fun setQuickreceipts(recipients: List<Recipient>) {
        first.setRecipient(recipients.firstOrNull())
        second.visibility = if (recipients.size > 1) VISIBLE else GONE
        if (recipients.size > 1) second.setRecipient(recipients[1])
        requestLayout()
    }
}
