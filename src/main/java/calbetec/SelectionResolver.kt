package calbetec

import com.raldavex.messenger.activitys.Act_contact
import java.util.concurrent.LinkedBlockingQueue

/**
 * Kind 13: resolves a picked row of the contact picker (a pair of the row and whether to ask for
 * the number even when the contact has a default) into the recipients it stands for, address to
 * the contact's lookup key. A contact with several numbers gets the number picker; this waits for
 * its answer, so it runs off the main thread. Cancel gives no recipient.
 */
class SelectionResolver(val kind: Int, val model: ContactViewModel, val activity: Act_contact) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val pick = arg as kotlin.Pair<*, *>
        val ask = pick.second as Boolean
        val result = LinkedHashMap<String, String?>()
        when (val row = pick.first) {
            is Conversation -> row.recipients.forEach { result[it.address] = it.contact?.lookupKey }
            is ContactGroup -> row.contacts.forEach { contact ->
                defaultNumber(contact)?.let { result[it.address] = contact.lookupKey }
            }
            is Contact2 -> chooseNumber(row, ask)?.let { result[it] = row.lookupKey }
            is Recipient -> result[row.address] = row.contact?.lookupKey
        }
        return result
    }

    private fun defaultNumber(contact: Contact): PhoneNumber? =
        contact.numbers.firstOrNull { it.isDefault } ?: contact.numbers.firstOrNull()

    /** The number to write to: the only one, the default (unless asked to ask), or the one picked. */
    private fun chooseNumber(contact: Contact2, ask: Boolean): String? {
        val numbers = contact.numbers
        if (numbers.isEmpty()) return null
        if (numbers.size == 1) return numbers[0].address
        val default = numbers.firstOrNull { it.isDefault }
        if (default != null && !ask) return default.address

        // The picker shows while the state holds the contact; its buttons answer on pickerChoiceSubject.
        val answers = LinkedBlockingQueue<PickerChoice>()
        val listening = activity.pickerChoiceSubject.subscribe { answers.offer(it) }
        model.newState { copy(selectedContact = contact) }
        val choice = try {
            answers.take()
        } finally {
            listening.dispose()
            model.newState { copy(selectedContact = null) }
        }
        val picked = activity.phoneNumberAdapter.selectedItem
            ?.let { id -> numbers.firstOrNull { it.id == id } }
            ?: default ?: numbers[0]
        return when (choice) {
            PickerChoice.ALWAYS -> {
                model.setDefaultNumber(contact.lookupKey, picked.id)
                picked.address
            }
            PickerChoice.JUST_ONCE -> picked.address
            else -> null
        }
    }
}
