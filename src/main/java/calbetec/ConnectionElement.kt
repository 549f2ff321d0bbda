package calbetec

import kotlin.coroutines.CoroutineContext

/** Carries the connection confined to a coroutine, under its pool's key. */
class ConnectionElement(
    private val elementKey: ConnectionElementKey,
    val connection: FlowHolder,
) : CoroutineContext.Element {
    override val key: CoroutineContext.Key<*>
        get() = elementKey
}
