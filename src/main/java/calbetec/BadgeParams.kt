package calbetec

/**
 * What a message to send is: the SIM (subscription id, -1 the default), the thread (0: found from
 * the addresses), the addresses, the text, the attachments (AttachmentDraft) and the delay before
 * sending in milliseconds.
 */
class BadgeParams(
    val subId: Int,
    val threadId: Long,
    val addresses: List<String>,
    val body: String,
    val attachments: List<*>,
    mask: Int
) {
    /** Milliseconds to wait before sending; bit 32 of the mask leaves it at 0. */
    var delay: Int = 0

    /** The addresses (the recipients the message goes to). */
    val items: List<String> get() = addresses

    override fun toString() = "BadgeParams(subId=$subId, threadId=$threadId, addresses=$addresses, attachments=${attachments.size}, delay=$delay)"
}
