package calbetec

/**
 * Closes a window or bar on request; [owner] is what it closes.
 */
interface DismissCallback {
    val owner: Any?

    fun dismiss()
}
