package calbetec

/**
 * Sets a list of the conversation screen's state, chosen by kind: 1 the recipients picked for a new
 * message, 2 the attachments. A null list counts as empty.
 */
class ListStateLambda(val list: List<*>?, val kind: Int) : FunctionOneArg {

    override fun invoke(arg: Any?): Any? {
        val state = arg as ContactState
        val items = list ?: emptyList<Any>()
        return when (kind) {
            1 -> state.copy(selectedChips = items.filterIsInstance<Recipient>())
            else -> state.copy(attachments = items.filterIsInstance<AttachmentDraft>())
        }
    }
}
