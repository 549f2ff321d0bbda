package calbetec

/** Goes through the items of a (filtered) sequence once. */
class FilterIterator(sequence: Sequence<*>) : Iterator<Any?> {
    private val items = sequence.iterator()

    override fun hasNext() = items.hasNext()

    override fun next(): Any? = items.next()
}
