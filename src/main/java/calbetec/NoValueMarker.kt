package calbetec

import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf

/**
 * The two fixed start policies, told apart by identity: SWITCH starts at once, OTHER with the
 * first subscriber; neither ever stops.
 */
object NoValueMarker {
    @JvmField
    val SWITCH: StartPolicy = StartPolicy { flowOf(CollectCommand.START) }

    @JvmField
    val OTHER: StartPolicy = StartPolicy { count ->
        flow { count.collect(FlowOperator(3, LongClickTarget(), this)) }
    }
}
