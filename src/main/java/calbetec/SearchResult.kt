package calbetec

/** A conversation found by a search: its name matched, or [messages] of its messages did. */
data class SearchResult(
    val query: String,
    val conversation: Conversation,
    val messages: Int
)
