package calbetec

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout

/**
 * Views of the quick-reply window (layout floating_ci_message): three preset messages with radio
 * and send icons, and a field for a typed message.
 */
class CallerIdViews(
    @JvmField val etMsg: TextInputEditText,
    @JvmField val ivCollapse: ImageView,
    @JvmField val ivEdit: ImageView,
    @JvmField val ivRadio1: ImageView,
    @JvmField val ivRadio2: ImageView,
    @JvmField val ivRadio3: ImageView,
    @JvmField val ivSend1: ImageView,
    @JvmField val ivSend2: ImageView,
    @JvmField val ivSend3: ImageView,
    @JvmField val ivSend4: ImageView,
    @JvmField val llMsg1: LinearLayout,
    @JvmField val llMsg2: LinearLayout,
    @JvmField val llMsg3: LinearLayout,
    @JvmField val llMsg4: LinearLayout,
    @JvmField val tlMsg: TextInputLayout,
    @JvmField val tvMsg1: TextView,
    @JvmField val tvMsg2: TextView,
    @JvmField val tvMsg3: TextView
) {
    /** A view of the window, for keyboard handling. */
    @JvmField val root: View = etMsg

    @JvmField val view: View = etMsg

    /** The three preset messages, first to third. */
    @JvmField val nameField: TextView = tvMsg1

    @JvmField val displayField: TextView = tvMsg2

    @JvmField val isEnabled: TextView = tvMsg3
}
