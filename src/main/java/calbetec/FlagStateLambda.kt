package calbetec

/**
 * Sets a flag of the conversation screen's state, chosen by kind: 8 whether the attach panel is
 * open, 9 whether the message can be sent. A null value counts as false.
 */
class FlagStateLambda(val value: Boolean?, val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ContactState
        val flag = value == true
        return when (kind) {
            8 -> state.copy(attaching = flag)
            else -> state.copy(canSend = flag)
        }
    }
}
