package calbetec

import android.widget.EditText
import android.widget.TextView
import com.raldavex.messenger.activitys.FeedbackActivity

/**
 * The feedback screen's views under the names its send step reads (SwitchClickListener case 11):
 * the text field and the six option rows of its binding.
 */
class FeedbackViews(binding: FeedbackBinding) {
    @JvmField val input: EditText = binding.etEnterText
    @JvmField val adIssue: TextView = binding.tvAdsIssue
    @JvmField val notFeature: TextView = binding.tvNotFeature
    @JvmField val bugs: TextView = binding.tvBugs
    @JvmField val dataNot: TextView = binding.tvDataNot
    @JvmField val appSlow: TextView = binding.tvAppSlow
    @JvmField val other: TextView = binding.tvOther
}

/** The screen's views, or null before its binding is inflated. */
val FeedbackActivity.views: FeedbackViews?
    get() = binding?.let { FeedbackViews(it) }
