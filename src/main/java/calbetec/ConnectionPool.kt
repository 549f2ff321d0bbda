/*
 * Lends database connections to suspend blocks, reusing one already bound to the current thread or
 * coroutine and otherwise taking one from the reader or writer slot pool. A connection is bound by
 * adding a ConnectionElement keyed by transactionLock and a thread-local value to the coroutine
 * context, so nested calls find it. On exit a newly taken connection is marked released, any open
 * transaction is rolled back, its context and trace are cleared, and it goes back to the pool it
 * came from. close marks the pool closed so later calls fail at entry.
 */
package calbetec

import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.asContextElement
import kotlinx.coroutines.withContext

class ConnectionPool : ConnectionProvider {
    /**
     * Volatile so a close on one thread is seen by withConnection on others; it is checked only on
     * entry, so blocks already running are not stopped.
     */
    @Volatile
    var closed = false

    /** Key of the coroutine context element that carries the confined connection. */
    val transactionLock = ConnectionElementKey()

    /** Connection confined to the current thread, if any. */
    val connectionHolder = ThreadLocal<FlowHolder?>()

    val timeoutMillis: Duration = 30.seconds

    val maxReaders = 2

    val readPool: ConnectionSlots
    val writePool: ConnectionSlots

    /**
     * readPool and writePool are one object here, so the read-only flag passed to FlowHolder on
     * acquisition is always false.
     */
    constructor(driver: SqlDriver) {
        // A single connection serves both readers and writers
        this.readPool = ConnectionSlots(1, SwitchCallable(driver, 8))
        this.writePool = readPool
    }

    constructor(driver: SqlDriver, fileName: String, maxNumOfReaders: Int) {
        // Zero or a negative count throws IllegalArgumentException before any slot pool is built.
        require(maxNumOfReaders > 0) { "Maximum number of readers must be greater than 0" }
        this.readPool = ConnectionSlots(maxNumOfReaders, FileConnectionFactory(driver, fileName, 0))
        this.writePool = ConnectionSlots(1, FileConnectionFactory(driver, fileName, 1))
    }

    override suspend fun <R> withConnection(
        isReadOnly: Boolean,
        block: suspend (FlowHolder) -> R
    ): R {
        if (closed) {
            throwSqlError(21, "Connection pool is closed")
        }

        // Check if the current thread or coroutine already has a connection
        val existing =
            connectionHolder.get() ?: coroutineContext[transactionLock]?.connection
        if (existing != null) {
            // A read request may reuse a writer connection, but a write request may not reuse a
            // reader connection.
            if (!isReadOnly && existing.isReadOnly) {
                throwSqlError(1, "Cannot upgrade connection from reader to writer")
            }
            // No context element means the connection was found through the thread-local only, so
            // it is added to the context before the block runs.
            if (coroutineContext[transactionLock] == null) {
                return withContext(
                    ConnectionElement(transactionLock, existing) +
                        connectionHolder.asContextElement(existing)
                ) { block(existing) }
            }
            return block(existing)
        }

        // Acquire new connection
        val named: ConnectionSlots = if (isReadOnly) {
            this.readPool
        } else {
            this.writePool
        }

        var connection: FlowHolder? = null
        var exception: Throwable? = null
        try {
            val context = coroutineContext
            val acquired = named.acquire(timeoutMillis, AcquireTimeoutHandler(this, isReadOnly))
            acquired.context = context
            // Records the acquiring coroutine context and stack while the connection is out; both
            // are cleared on release.
            acquired.acquireTrace = Throwable()
            // True only when readers and writers have separate pools and this request is
            // read-only.
            connection = FlowHolder(transactionLock, acquired, readPool !== writePool && isReadOnly)
            val confined = requireNotNull(connection)
            return withContext(
                ConnectionElement(transactionLock, confined) +
                    connectionHolder.asContextElement(confined)
            ) { block(connection!!) }
        } catch (e: Throwable) {
            exception = e
            throw e
        } finally { // Release connection
            try {
                val held = connection
                if (held != null) {
                    // The released flag ensures the rollback runs at most once; a transaction the
                    // block left open is rolled back before the connection is returned to its
                    // pool.
                    if (!held.released) {
                        held.released = true
                        if (held.connection.delegate.inTransaction()) {
                            execSql("ROLLBACK TRANSACTION", held.connection)
                        }
                    }
                    val pooled = held.connection
                    pooled.context = null
                    pooled.acquireTrace = null
                    named.release(pooled)
                }
            } catch (error: Throwable) {
                // A release failure is thrown only if the block succeeded; otherwise it is
                // attached to the block's exception as suppressed, so the original error still
                // propagates.
                if (exception == null) {
                    throw error
                }
                exception.addSuppressed(error)
            }
        }
    }

    @Throws(Exception::class)
    override fun close() {
        // Later calls do nothing once closed is set.
        if (!closed) {
            closed = true
            readPool.close()
            writePool.close()
        }
    }
}
