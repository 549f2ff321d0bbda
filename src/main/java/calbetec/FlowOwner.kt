package calbetec

import kotlinx.coroutines.flow.Flow

/**
 * Owns a flow of values and a delegate that processes them (a ProcessorHandler).
 */
interface FlowOwner {
    val flow: Flow<Any?>
    val delegate: Any?
}
