package calbetec

/**
 * The call a caller-ID screen is about, when it is handed over in memory rather than in the
 * intent extras.
 */
class CallSession(
    var phoneNumber: String? = null,
    var label: String? = null,
    var name: String? = null,
    var subtitle: String? = null,
    var action: String? = null
)
