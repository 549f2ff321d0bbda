package calbetec

/** The selected conversation of a picker screen, with what goes with it. */
data class ConversationViewState(
    val threadId: Long = 0L,
    val selectedConversation: kotlin.Pair<Conversation, ConversationPayload>? = null,
)
