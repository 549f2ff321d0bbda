package calbetec

/**
 * What the full-screen media viewer shows: whether the bars are visible, the title (the
 * conversation's) and the media parts of the conversation.
 */
data class ChatState(
    val visible: Boolean = true,
    val title: String? = "",
    val partsConversation: RealmResults<MmsPart>? = null
) {
    /** The pages: the conversation's media parts. */
    val pages: RealmResults<MmsPart>? get() = partsConversation
}
