package calbetec

/**
 * State of the one-conversation view model (ConversationViewModel2): the thread, its title and
 * the reply's remaining-characters text, whether the conversation failed to load, whether the
 * view is expanded, the loaded data, the SIM chosen for the reply and whether a reply can be sent.
 */
data class ConversationState(
    val hasError: Boolean = false,
    val threadId: Long = 0L,
    val title: String = "",
    val expanded: Boolean = false,
    val data: Any? = null,
    val remaining: String = "",
    val subscription: Any? = null,
    val canSend: Boolean = false
) {
    companion object {
        /**
         * The copy that the Java reducers call. A set bit of mask keeps that field (bit 0
         * hasError, 1 threadId, 2 title, 3 expanded, 4 data, 5 remaining, 6 subscription,
         * 7 canSend); a clear bit takes the field from the arguments: flag for hasError and
         * expanded, text for title, data for data, remaining for remaining, value for
         * subscription, enabled for canSend.
         */
        @JvmStatic
        fun copy(
            state: ConversationState,
            text: Any?,
            flag: Boolean,
            data: Any?,
            remaining: Any?,
            value: Any?,
            enabled: Boolean,
            mask: Int
        ): ConversationState = ConversationState(
            hasError = if (mask and 1 != 0) state.hasError else flag,
            threadId = state.threadId,
            title = if (mask and 4 != 0) state.title else (text as String? ?: ""),
            expanded = if (mask and 8 != 0) state.expanded else flag,
            data = if (mask and 16 != 0) state.data else data,
            remaining = if (mask and 32 != 0) state.remaining else (remaining as String? ?: ""),
            subscription = if (mask and 64 != 0) state.subscription else value,
            canSend = if (mask and 128 != 0) state.canSend else enabled
        )
    }
}
