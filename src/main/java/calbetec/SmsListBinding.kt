package calbetec

import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * Views of the caller-ID message page (layout fragment_sms_list).
 */
class SmsListBinding(
    val root: ConstraintLayout,
    val llSchedule: LinearLayout,
    val llSend: LinearLayout,
    val recycler: androidx.recyclerview.widget.RecyclerView,
    val tvMsg: TextView,
    val tvSchedule: TextView,
    val tvShowMore: TextView
)
