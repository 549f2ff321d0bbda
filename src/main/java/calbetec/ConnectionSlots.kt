package calbetec

import kotlin.time.Duration
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.withTimeoutOrNull

/** Up to capacity connections, opened by the factory when first needed and lent to one borrower at a time. */
class ConnectionSlots(capacity: Int, private val factory: () -> Any?) {
    private val permits = Semaphore(capacity)
    private val idle = ArrayDeque<PooledConnection>()
    private var closed = false

    /** Waits up to timeout for a free connection; onTimeout runs (and throws) when none frees in time. */
    suspend fun acquire(timeout: Duration, onTimeout: () -> Unit): PooledConnection {
        if (withTimeoutOrNull(timeout) { permits.acquire() } == null) {
            onTimeout()
            throwSqlError(5, "Timed out attempting to acquire a connection")
        }
        synchronized(this) {
            if (closed) {
                permits.release()
                throwSqlError(21, "Connection pool is closed")
            }
            return idle.removeFirstOrNull() ?: try {
                PooledConnection(factory() as SqlConnection)
            } catch (e: Throwable) {
                permits.release()
                throw e
            }
        }
    }

    fun release(connection: PooledConnection) {
        synchronized(this) { if (!closed) idle.addLast(connection) }
        permits.release()
    }

    /** Lends no more connections and forgets the idle ones. */
    fun close() {
        synchronized(this) {
            closed = true
            idle.clear()
        }
    }
}
