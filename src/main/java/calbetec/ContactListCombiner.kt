package calbetec

import io.reactivex.functions.Function6

/**
 * Kind 28: the contact picker's rows for the latest search and lists (query, recent conversations,
 * starred contacts, groups, contacts, picked recipients), as a pair of the query and the rows.
 * Contacts already picked are left out.
 */
class ContactListCombiner(val model: ContactViewModel, val kind: Int) :
    Function6<Any?, Any?, Any?, Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun apply(query: Any, recents: Any, starred: Any, groups: Any, contacts: Any, chips: Any): Any {
        val text = query.toString()
        val picked = (chips as Map<*, *>).keys
        val items = model.items(
            text,
            recents as List<Conversation>,
            starred as List<Contact2>,
            groups as List<ContactGroup>,
            contacts as List<Contact2>
        ).filterNot { it is Contact2 && it.numbers.any { number -> number.address in picked } }
        return kotlin.Pair(text, items)
    }
}
