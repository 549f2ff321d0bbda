package calbetec

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.extensions.showCustomToast
import com.syledor.callerid.helpers.CallerIdSDK

/**
 * Buttons of the caller-ID message page: [kind] 0 (show more) and 1 (send) open the conversation
 * with the caller, 2 (schedule) opens the app's scheduled-message screen.
 */
class SmsListClickHandler(private val fragment: SmsListFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        val activity = fragment.activity ?: return
        when (kind) {
            0, 1 -> {
                val number = activity.prefsHelper.callPhoneNumber?.takeIf { it.isNotEmpty() && it != "Unknown" }
                val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("smsto", number.orEmpty(), null))
                if (CallerIdSDK.isHostDefaultSmsApp()) intent.setPackage(activity.packageName)
                try {
                    fragment.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    intent.setPackage(null)
                    try {
                        fragment.startActivity(intent)
                    } catch (e2: ActivityNotFoundException) {
                        activity.showCustomToast("No messaging app found")
                    }
                }
            }
            else -> {
                fragment.startActivity(Intent(activity, com.raldavex.messenger.All_ui.msgtime.Act_schedule::class.java))
            }
        }
    }
}
