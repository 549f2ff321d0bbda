package calbetec

/**
 * One message exchanged with the caller, as the caller-ID screen lists it.
 */
data class CallerItem(
    val id: Long,
    val threadId: Long,
    val address: String,
    val body: String,
    val date: Long,
    /** Telephony.Sms.MESSAGE_TYPE_INBOX (received) or another type (sent, draft...). */
    val type: Int
)
