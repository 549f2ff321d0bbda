package calbetec

import kotlinx.coroutines.flow.FlowCollector

/**
 * A [FlowCollector] that sits in front of [downstream] and handles each upstream value
 * according to [kind]:
 *  0 - forwards values while the predicate in [arg] holds, then aborts the flow;
 *  1 - stores the first value that matches the predicate in [arg] and aborts the flow;
 *  2 - emits the names from [arg] that match a name in the emitted set, if there are any;
 *  else - emits [CollectCommand.START] once, the first time the emitted count is positive.
 */
class FlowOperator(
    val kind: Int,
    val arg: Any?,
    val downstream: Any?,
) : FlowCollector<Any?> {

    /** Builds a kind 2 operator that matches [ss] against every emitted set of names. */
    constructor(downstream: FlowCollector<Any?>, ss: Array<String>) : this(2, ss, downstream)

    /** Emits [CollectCommand.START] to [downstream] the first time [i] is positive. */
    suspend fun emitFlow(i: Int) {
        // Zero and negative counts are ignored, so the start event waits for the first positive
        // count.
        if (i > 0) {
            val bc = arg as LongClickTarget
            // The handled flag on the shared target makes START go out at most once, even across
            // later positive counts.
            if (!bc.handled) {
                bc.handled = true
                @Suppress("UNCHECKED_CAST")
                (downstream as FlowCollector<CollectCommand>).emit(CollectCommand.START)
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = arg as suspend (Any?) -> Boolean
                if (predicate(value)) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(value)
                } else {
                    // The first value that fails the predicate ends collection, and it is not
                    // forwarded.
                    throw AbortFlowException(this)
                }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val predicate = arg as suspend (Any?) -> Boolean
                // Values that fail the predicate are dropped, and collection continues until one
                // matches.
                if (predicate(value)) {
                    (downstream as ErrorHolder).value = value
                    // Aborting after storing keeps the first match, so later matches cannot
                    // overwrite it.
                    throw AbortFlowException(this)
                }
            }
            2 -> {
                val matches = StringList()
                @Suppress("UNCHECKED_CAST")
                for (s in arg as Array<String>) {
                    @Suppress("UNCHECKED_CAST")
                    for (s1 in value as Set<String>) {
                        // A name that matches several entries of the set is added once per match.
                        if (StringMatcher.matches(s, s1)) {
                            matches.add(s)
                        }
                    }
                }
                // Nothing is emitted when no name matched.
                val events = QueryResolver.resolve(matches).let {
                    // An empty result becomes null, so downstream never receives an empty event
                    // list.
                    if (it.items.isNotEmpty()) it else null
                }
                if (events != null) {
                    @Suppress("UNCHECKED_CAST")
                    (downstream as FlowCollector<Any?>).emit(events)
                }
            }
            else -> emitFlow((value as Number).toInt())
        }
    }
}
