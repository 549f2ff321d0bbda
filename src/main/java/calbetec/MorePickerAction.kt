package calbetec

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.raldavex.messenger.R
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.helpers.CallerIdSDK

/**
 * Send buttons of the caller-ID screen's quick-message page: [kind] 0 sends the first preset
 * message, 1 the typed one, to the caller.
 */
class MorePickerAction(private val fragment: ThemePickerFragment, private val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val root = fragment.view ?: return Unit
        val text = when (kind) {
            0 -> root.findViewById<TextView>(R.id.label0).text.toString()
            else -> root.findViewById<EditText>(R.id.inputText).text.toString().trim()
        }
        if (text.isEmpty()) {
            if (kind != 0) fragment.requireContext().showCustomToast("Please enter message")
            return Unit
        }
        sendToCaller(fragment, text)
        return Unit
    }

    companion object {
        /**
         * Opens a message with [text] to the number of the last call: in this app's composer when
         * it is the default SMS app, otherwise in the phone's messaging app.
         */
        @JvmStatic
        fun sendToCaller(fragment: Fragment, text: String) {
            val context: Context = fragment.requireContext()
            val number = context.prefsHelper.callPhoneNumber?.takeIf { it.isNotEmpty() && it != "Unknown" }
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number.orEmpty(), null))
                .putExtra("sms_body", text)
                .putExtra(Intent.EXTRA_TEXT, text)
                .putExtra("isFromCallerId", true)
            if (CallerIdSDK.isHostDefaultSmsApp()) intent.setPackage(context.packageName)
            try {
                fragment.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                intent.setPackage(null)
                try {
                    fragment.startActivity(intent)
                } catch (e2: ActivityNotFoundException) {
                    context.showCustomToast("No messaging app found")
                }
            }
        }
    }
}
