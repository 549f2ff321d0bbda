package calbetec

import android.telephony.SubscriptionInfo

/**
 * The state of the conversation screen (and of the contact picker, which reads query, items and
 * selectedContact): error/close, thread, recipients, title, search, messages, selection, schedule,
 * attachments, characters left, SIM and whether sending is possible.
 *
 * copy(...) takes the 18 fields in order and a mask: bit (n-1) set keeps field n as it is.
 */
class ContactState(
    @JvmField val hasError: Boolean = false,
    @JvmField val threadId: Long = 0,
    @JvmField val selectedChips: List<Recipient> = emptyList(),
    @JvmField val editingMode: Boolean = false,
    @JvmField val title: String = "",
    @JvmField val query: String = "",
    @JvmField val loading: Boolean = false,
    @JvmField val searchSelectionId: Long = -1,
    @JvmField val searchSelectionPosition: Int = 0,
    @JvmField val searchResults: Int = 0,
    @JvmField val messages: Pair? = null,
    @JvmField val selectionCount: Int = 0,
    @JvmField val scheduled: Long = 0,
    @JvmField val attachments: List<AttachmentDraft> = emptyList(),
    @JvmField val enabled: Boolean = false,
    @JvmField val remaining: String = "",
    @JvmField val subscription: SubscriptionInfo? = null,
    @JvmField val canSend: Boolean = false,
    @JvmField val items: List<Any> = emptyList(),
    @JvmField val selectedContact: Contact2? = null
) {
    /** Whether the attach panel is open (the field enabled). */
    val attaching: Boolean get() = enabled

    fun copy(
        hasError: Boolean = this.hasError,
        threadId: Long = this.threadId,
        selectedChips: List<Recipient> = this.selectedChips,
        editingMode: Boolean = this.editingMode,
        title: String = this.title,
        query: String = this.query,
        loading: Boolean = this.loading,
        searchSelectionId: Long = this.searchSelectionId,
        searchSelectionPosition: Int = this.searchSelectionPosition,
        searchResults: Int = this.searchResults,
        messages: Pair? = this.messages,
        selectionCount: Int = this.selectionCount,
        scheduled: Long = this.scheduled,
        attachments: List<AttachmentDraft> = this.attachments,
        attaching: Boolean = this.enabled,
        remaining: String = this.remaining,
        subscription: SubscriptionInfo? = this.subscription,
        canSend: Boolean = this.canSend,
        items: List<Any> = this.items,
        selectedContact: Contact2? = this.selectedContact
    ) = ContactState(
        hasError, threadId, selectedChips, editingMode, title, query, loading, searchSelectionId,
        searchSelectionPosition, searchResults, messages, selectionCount, scheduled, attachments,
        attaching, remaining, subscription, canSend, items, selectedContact
    )

    override fun toString() =
        "ContactState(threadId=$threadId, title=$title, selectionCount=$selectionCount, attachments=${attachments.size}, canSend=$canSend)"

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun copy(
            state: ContactState, hasError: Boolean, threadId: Long, selectedChips: Any?, editingMode: Boolean,
            title: Any?, query: Any?, loading: Boolean, searchSelectionId: Long, searchSelectionPosition: Int,
            searchResults: Int, messages: Any?, selectionCount: Int, scheduled: Long, attachments: Any?,
            attaching: Boolean, remaining: Any?, subscription: Any?, canSend: Boolean, mask: Int
        ): ContactState {
            fun keep(field: Int) = mask and (1 shl (field - 1)) != 0
            return state.copy(
                hasError = if (keep(1)) state.hasError else hasError,
                threadId = if (keep(2)) state.threadId else threadId,
                selectedChips = if (keep(3)) state.selectedChips else selectedChips as List<Recipient>,
                editingMode = if (keep(4)) state.editingMode else editingMode,
                title = if (keep(5)) state.title else title as String,
                query = if (keep(6)) state.query else query as String,
                loading = if (keep(7)) state.loading else loading,
                searchSelectionId = if (keep(8)) state.searchSelectionId else searchSelectionId,
                searchSelectionPosition = if (keep(9)) state.searchSelectionPosition else searchSelectionPosition,
                searchResults = if (keep(10)) state.searchResults else searchResults,
                messages = if (keep(11)) state.messages else messages as Pair?,
                selectionCount = if (keep(12)) state.selectionCount else selectionCount,
                scheduled = if (keep(13)) state.scheduled else scheduled,
                attachments = if (keep(14)) state.attachments else attachments as List<AttachmentDraft>,
                attaching = if (keep(15)) state.enabled else attaching,
                remaining = if (keep(16)) state.remaining else remaining as String,
                subscription = if (keep(17)) state.subscription else subscription as SubscriptionInfo?,
                canSend = if (keep(18)) state.canSend else canSend
            )
        }

        /** Same as copy (the name Kotlin gives a copy with defaults). */
        @JvmStatic
        fun `copy$default`(
            state: ContactState, hasError: Boolean, threadId: Long, selectedChips: Any?, editingMode: Boolean,
            title: Any?, query: Any?, loading: Boolean, searchSelectionId: Long, searchSelectionPosition: Int,
            searchResults: Int, messages: Any?, selectionCount: Int, scheduled: Long, attachments: Any?,
            attaching: Boolean, remaining: Any?, subscription: Any?, canSend: Boolean, mask: Int
        ): ContactState = copy(
            state, hasError, threadId, selectedChips, editingMode, title, query, loading, searchSelectionId,
            searchSelectionPosition, searchResults, messages, selectionCount, scheduled, attachments, attaching,
            remaining, subscription, canSend, mask
        )
    }
}
