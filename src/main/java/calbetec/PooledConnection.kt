package calbetec

import kotlin.coroutines.CoroutineContext

/** A connection of a pool, with the context and the trace of its current borrower (null while idle). */
class PooledConnection(val delegate: SqlConnection) {
    var context: CoroutineContext? = null
    var acquireTrace: Throwable? = null
}
