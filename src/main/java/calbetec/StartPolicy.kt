package calbetec

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * When a shared flow's upstream is collected: the commands it gives as the number of subscribers
 * changes (NoValueMarker has the two fixed policies).
 */
fun interface StartPolicy {
    fun commands(subscriberCount: StateFlow<Int>): Flow<CollectCommand>
}
