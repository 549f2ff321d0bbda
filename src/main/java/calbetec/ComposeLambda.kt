package calbetec

/**
 * A fixed change of the conversation screen's state, chosen by kind: 19 opens or closes the attach
 * panel, 20 empties the message after it went out (attachments and schedule), 21 closes the attach
 * panel, 23 drops the attachments. Any other kind keeps the state.
 */
class ComposeLambda(val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ContactState
        return when (kind) {
            19 -> state.copy(attaching = !state.attaching)
            20 -> state.copy(attachments = emptyList(), scheduled = 0L)
            21 -> state.copy(attaching = false)
            23 -> state.copy(attachments = emptyList())
            else -> state
        }
    }
}
