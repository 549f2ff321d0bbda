package calbetec

/**
 * Kind 1: puts the contact picker's query and rows (a pair from ContactListCombiner) into its state.
 */
class ContactListConsumer(val model: ContactViewModel, val kind: Int) : FunctionOneArg {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val pair = arg as kotlin.Pair<String, List<Any>>
        model.newState { copy(query = pair.first, items = pair.second) }
        return Unit
    }
}
