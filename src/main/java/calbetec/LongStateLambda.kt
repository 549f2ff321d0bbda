package calbetec

/**
 * Sets a number of the conversation screen's state, chosen by kind: 0 the time the message is
 * scheduled for (none: 0), 1 the thread (none: 0).
 */
class LongStateLambda(val value: Long?, val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ContactState
        return when (kind) {
            0 -> state.copy(scheduled = value ?: 0L)
            else -> state.copy(threadId = value ?: 0L)
        }
    }
}
