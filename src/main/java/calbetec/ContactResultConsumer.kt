package calbetec

import android.app.Activity
import android.content.Intent
import com.raldavex.messenger.activitys.Act_contact

/**
 * Kind 0: the recipients just picked on the contact picker (address to lookup key) join the ones
 * picked before, and the picker closes: to the screen that asked, with them as "chips"; started on
 * its own (e.g. from the caller-ID screen), it opens the conversation with them and the text it was
 * given ("sms_body").
 */
class ContactResultConsumer(val activity: Act_contact, val kind: Int) : FunctionOneArg {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val model = activity.viewModel as ContactViewModel
        (arg as Map<String, String?>).forEach { (address, lookupKey) -> model.addChip(address, lookupKey) }
        val chips = HashMap(model.chips.value ?: HashMap())
        if (activity.callingActivity != null) {
            activity.setResult(Activity.RESULT_OK, Intent().putExtra("chips", chips))
        } else {
            activity.startActivity(
                Intent(activity, com.raldavex.messenger.All_ui.msgcompose.Act__compose::class.java)
                    .putStringArrayListExtra("addresses", ArrayList(chips.keys))
                    .putExtra("sms_body", activity.intent.getStringExtra("sms_body"))
            )
        }
        activity.finish()
        return Unit
    }
}
