package calbetec

import android.app.SearchManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.syledor.callerid.extensions.emailIntent
import com.syledor.callerid.extensions.getAppName
import com.syledor.callerid.extensions.openCallerIDSetting
import com.syledor.callerid.extensions.openContact
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.extensions.showCustomToast

/**
 * "More" page of the caller-ID screen: add the caller to the contacts, the caller-ID settings, a
 * calendar event about the caller, a message, a mail, and a web search for the number.
 */
class CiMoreFragment : Fragment() {

    private val bindingLazy = LazyValue(LazyBindingFactory(this, 0))

    val binding: CiMoreFragmentBinding
        get() = bindingLazy.value as CiMoreFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val b = binding
        b.clAddCallerToYourContacts.setSingleClickListener { requireContext().openContact() }
        b.clAppSetting.setSingleClickListener { openCallerIDSetting(requireActivity()) }
        b.clCalender.setSingleClickListener { addCalendarEvent() }
        b.clMessage.setSingleClickListener { MorePickerAction.sendToCaller(this, "") }
        b.clSendMail.setSingleClickListener { requireContext().let { it.emailIntent(it.getAppName()) } }
        b.clWeb.setSingleClickListener { searchNumber() }
        return b.root
    }

    override fun onResume() {
        super.onResume()
        LazyBindingFactory(this, 1).invoke()
    }

    private fun callerNumber(): String? =
        requireContext().prefsHelper.callPhoneNumber?.takeIf { it.isNotEmpty() && it != "Unknown" }

    private fun addCalendarEvent() {
        val intent = Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
            .putExtra(CalendarContract.Events.TITLE, "Call " + (callerNumber() ?: ""))
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, System.currentTimeMillis() + 60 * 60 * 1000L)
        start(intent, "No calendar app found")
    }

    private fun searchNumber() {
        val number = callerNumber() ?: return
        start(Intent(Intent.ACTION_WEB_SEARCH).putExtra(SearchManager.QUERY, number), "No browser found")
    }

    private fun start(intent: Intent, failure: String) {
        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            requireContext().showCustomToast(failure)
        }
    }
}
