package calbetec

/**
 * Runs a block on a connection; unless read-only, the block runs in a transaction of the database
 * (nested in one already open), committed only when the block returns.
 */
class TransactionBlockRunner<R>(
    private val isReadOnly: Boolean,
    private val db: Database,
    // The completion slot of a suspending lambda; the runner resumes no one itself.
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val block: (SqlConnection) -> R
) {
    fun run(connection: SqlConnection): R {
        if (isReadOnly) {
            return block(connection)
        }
        db.beginTransaction()
        try {
            val result = block(connection)
            db.setTransactionSuccessful()
            return result
        } finally {
            db.endTransaction()
        }
    }
}
