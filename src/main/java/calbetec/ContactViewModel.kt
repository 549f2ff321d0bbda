package calbetec

import com.raldavex.messenger.reposms.Chat_repo
import com.raldavex.messenger.reposms.Repo_contact
import com.raldavex.messenger.util.Number_util
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The contact picker's logic: recent conversations, starred contacts, groups and contacts, filtered
 * by the search, and the recipients picked so far (address to lookup key) for the conversation
 * screen.
 */
class ContactViewModel(
    val sharing: Boolean?,
    chips: HashMap<*, *>?,
    @JvmField val numberFilter: NumberFilter,
    @JvmField val groupFilter: ContactFilterHolder,
    @JvmField val repo: Repo_contact,
    private val conversationRepo: Chat_repo,
    private val phoneNumberUtils: Number_util,
    private val setDefaultPhoneNumber: ContactHandler
) : BaseViewModel<ContactState>(ContactState()) {

    /** Whether the keyboard opens for the search when the screen first shows. */
    var shouldOpenKeyboard = true

    /** The recipients picked so far: address to the contact's lookup key (or null). */
    val chips: BehaviorSubject<HashMap<String, String?>> =
        BehaviorSubject.createDefault(HashMap((chips ?: emptyMap<Any, Any>()).entries.associate { it.key.toString() to it.value?.toString() }))

    /** The conversations, newest first. */
    val recentsList: Observable<List<Conversation>> =
        Observable.fromCallable<List<Conversation>> { conversationRepo.LoadConversations().toList() }

    val starredList: Observable<List<Contact2>> = repo.get_Unmanaged_Contacts(true)

    val groupsList: Observable<List<ContactGroup>> = repo.get_Unmanaged_Contact()

    val contactsList: Observable<List<Contact2>> = repo.get_Unmanaged_Contacts()

    /** The rows for a search: with no query, recents and starred first; then groups and contacts matching it. */
    fun items(query: String, recents: List<Conversation>, starred: List<Contact2>, groups: List<ContactGroup>, contacts: List<Contact2>): List<Any> {
        if (query.isBlank()) return recents + starred + groups + contacts
        val matchingGroups = groups.filter { group ->
            group.title.contains(query, ignoreCase = true) || group.contacts.any { groupFilter.filterContact.matchesItem(it, query) }
        }
        val matchingContacts = contacts.filter { numberFilter.matchesItem(it, query) }
        // A number not in the contacts can be written to as it is.
        val typed = if (query.any { it.isDigit() } && matchingContacts.none { c -> c.numbers.any { phoneNumberUtils.compare(it.address, query) } }) {
            listOf(Recipient(0L, query, null, 0L, 13))
        } else emptyList()
        return typed + matchingGroups + matchingContacts
    }

    /** Takes a picked address (and lookup key) into the chips. */
    fun addChip(address: String, lookupKey: String?) {
        chips.onNext(HashMap(chips.value ?: HashMap()).apply { put(address, lookupKey) })
    }

    /** Makes the number the contact's default, as the picker's "always" asks. */
    fun setDefaultNumber(lookupKey: String, phoneNumberId: Long) {
        ChannelSender.send(setDefaultPhoneNumber, ContactHandler.Params(lookupKey, phoneNumberId))
    }
}
