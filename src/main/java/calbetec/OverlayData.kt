package calbetec

/**
 * Which caller-ID overlay a window is: [type] is one of the TYPE_ constants.
 */
data class OverlayData(val type: Int) : java.io.Serializable {
    companion object {
        const val TYPE_CALL_INFO = 0
        const val TYPE_QUICK_REPLY = 1
        const val TYPE_REMINDER = 2

        /** Flag: show the standard call info again after this overlay closes. */
        const val FLAG_REOPEN_CALL_INFO = 1
    }
}
