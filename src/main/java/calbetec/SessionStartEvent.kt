package calbetec

/** A session's start, with the collection state of the subscribed SDKs and the installation it came from. */
data class SessionStartEvent(
    val sessionId: String,
    val firstSessionId: String,
    val sessionIndex: Int,
    val eventTimeUs: Long,
    val data: DataCollectionState,
    val firebaseInstallationId: String,
    val firebaseAuthenticationToken: String,
)
