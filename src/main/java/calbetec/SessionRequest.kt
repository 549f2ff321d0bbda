package calbetec

/** A session event to send, with the app it comes from. */
data class SessionRequest(
    val event: SessionStartEvent,
    val applicationInfo: SessionAppInfo,
)
