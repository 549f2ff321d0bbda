/*
 * Shows an auto-delete warning dialog whose message includes the day count, and suspends the
 * caller until the user answers. Yes resumes with true; the cancel button or dismissing the dialog
 * resumes with false.
 */
package calbetec

import android.app.Activity
import android.content.DialogInterface
import android.content.res.Resources
import com.raldavex.messenger.R
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

class DeleteWarningDialogAction(
    private val host: FallbackAction,
    private val days: Int
) {
    /** Shows the auto-delete warning and suspends until the user answers it. */
    suspend fun run(): Boolean = suspendCancellableCoroutine { continuation ->
        val activity: Activity = host.activity!!
        val builder: AlertDialogBuilder = AlertDialogBuilder(activity)
        builder.setTitle(R.string.st_auto_delete_warning)

        val resources: Resources = host.requireContext().resources
        val message = resources.getString(
            R.string.st_auto_delete_warning_msg,
            days
        )
        val params = builder.params
        params.message = message
        // Without this listener, a dialog dismissed by back press or an outside tap would leave
        // the coroutine suspended.
        params.onCancelListener = DialogInterface.OnCancelListener { continuation.resume(false) }
        builder.setNegativeButton(R.string.btn_cancel) { _, _ -> continuation.resume(false) }
            .setPositiveButton(R.string.btn_yes) { _, _ -> continuation.resume(true) }
            .create()
            .show()
    }
}
