package calbetec

import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.raldavex.messenger.R
import com.syledor.callerid.extensions.showKeyboard as showSoftKeyboard
import com.syledor.callerid.timepicker.SingleDateAndTimePicker
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Views of the floating reminder window (layout floating_ci_reminder).
 */
class ReminderViews(
    @JvmField val root: View,
    @JvmField val clReminderView: ConstraintLayout,
    @JvmField val ivCollapse: ImageView,
    @JvmField val llCreateNew1: LinearLayout,
    @JvmField val ivCreateNew2: ImageView,
    @JvmField val rvCiWicReminder: RecyclerView,
    @JvmField val nsvAddReminderView: NestedScrollView,
    @JvmField val tlTitle: TextInputLayout,
    @JvmField val teTitle: TextInputEditText,
    @JvmField val tlMessage: TextInputLayout,
    @JvmField val teMessage: TextInputEditText,
    @JvmField val dateTimePicker: SingleDateAndTimePicker,
    @JvmField val btnCancel: TextView,
    @JvmField val btnSave: TextView
) {
    // Names the form's save path (DispatchFunction) uses for the same views.
    @JvmField val container: ConstraintLayout = clReminderView

    @JvmField val titleField: TextInputEditText = teTitle

    @JvmField val messageField: TextInputEditText = teMessage

    @JvmField val scrollView: NestedScrollView = nsvAddReminderView

    @JvmField val titleLayout: TextInputLayout = tlTitle
}

private fun <T : View> View.requireView(id: Int): T =
    findViewById(id) ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))

/** Binds the views of an inflated floating_ci_reminder layout; a missing one throws. */
fun View.initViews(): ReminderViews = ReminderViews(
    root = this,
    clReminderView = requireView(R.id.clReminderView),
    ivCollapse = requireView(R.id.ivCollapse),
    llCreateNew1 = requireView(R.id.llCreateNew1),
    ivCreateNew2 = requireView(R.id.ivCreateNew2),
    rvCiWicReminder = requireView(R.id.rvCiWicReminder),
    nsvAddReminderView = requireView(R.id.nsvAddReminderView),
    tlTitle = requireView(R.id.tlTitle),
    teTitle = requireView(R.id.teTitle),
    tlMessage = requireView(R.id.tlMessage),
    teMessage = requireView(R.id.teMessage),
    dateTimePicker = requireView(R.id.dateTimePicker),
    btnCancel = requireView(R.id.btnCancel),
    btnSave = requireView(R.id.btnSave)
)

/** These window params made focusable, so the window can take typed text. */
fun WindowManager.LayoutParams.reminderLp(): WindowManager.LayoutParams =
    WindowManager.LayoutParams().also {
        it.copyFrom(this)
        it.flags = flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
    }

fun View.gone() {
    visibility = View.GONE
}

fun View.visible() {
    visibility = View.VISIBLE
}

/** Focuses this view and opens the keyboard for it. */
fun View.showKeyboard() = showSoftKeyboard()

/** Shows [text] in a short bar over this view (a toast where no bar can be placed). */
fun View.showSnack(text: String, backgroundColor: Int, textColor: Int) {
    try {
        Snackbar.make(this, text, Snackbar.LENGTH_SHORT)
            .setBackgroundTint(backgroundColor)
            .setTextColor(textColor)
            .show()
    } catch (e: IllegalArgumentException) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}

/** Time of day of [millis], e.g. "09:30 AM". */
fun formatedTime(millis: Long): String = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(Date(millis))

/** Day of [millis] without the time, e.g. "05 Jan 2025". */
fun formatedTimeWOTime(millis: Long): String = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH).format(Date(millis))
