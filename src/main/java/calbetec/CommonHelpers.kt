package calbetec

/**
 * Parameters of the message use cases.
 */
object CommonHelpers {
    /** The thread ids a mark-read run works on: just [conversationId]. */
    @JvmStatic
    fun paramsOf(conversationId: Long): List<Long> = listOf(conversationId)
}
