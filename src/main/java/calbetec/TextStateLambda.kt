package calbetec

/**
 * A text of the conversation screen, chosen by kind: 1 sets the title, 3 the search query, 4 the
 * characters left; 2 is a test of a stored recipient: whether its contact has this lookup key.
 */
class TextStateLambda(val text: String?, val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        if (kind == 2) {
            return (arg as Recipient).contact?.lookupKey == text
        }
        val state = arg as ContactState
        return when (kind) {
            1 -> state.copy(title = text ?: "")
            3 -> state.copy(query = text ?: "")
            else -> state.copy(remaining = text ?: "")
        }
    }
}
