package calbetec

/** A pooled connection lent to one block (read-only or not) until it is released. */
class FlowHolder(
    val key: ConnectionElementKey,
    val connection: PooledConnection,
    val isReadOnly: Boolean,
) {
    var released = false
}
