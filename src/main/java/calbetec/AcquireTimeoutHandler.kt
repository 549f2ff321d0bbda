package calbetec

/** Fails an acquire of the pool that waited too long for a reader or the writer. */
class AcquireTimeoutHandler(
    private val pool: ConnectionPool,
    private val isReadOnly: Boolean,
) : () -> Unit {
    override fun invoke() {
        val role = if (isReadOnly) "reader" else "writer"
        throwSqlError(5, "Timed out attempting to acquire a $role connection")
    }
}
