package calbetec

/**
 * Kind of the call going on ("Incoming call", "Outgoing call"), shown by the floating call info.
 */
object CallTypeState {
    @JvmStatic
    var callTypeText: String = ""
}
