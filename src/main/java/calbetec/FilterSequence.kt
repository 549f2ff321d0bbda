package calbetec

/** The items of source for which predicate gives sendWhen. */
class FilterSequence(
    val source: Sequence<*>,
    val sendWhen: Boolean,
    val predicate: FunctionOneArg
) : Sequence<Any?> {
    override fun iterator(): Iterator<Any?> = source.filter { predicate.invoke(it) == sendWhen }.iterator()
}
