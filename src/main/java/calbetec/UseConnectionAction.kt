package calbetec

/** Runs a block on a writer connection of the database.  */
class UseConnectionAction<R>(
    private val pool: Database,
    private val block: (SqlConnection) -> R
) {
    suspend fun run(): R {
        // Cleared only while a transaction is open in compatibility mode
        val isReadOnly = !pool.inCompatibilityMode() || !pool.inTransaction()

        // Always asks for the writer; the read-only flag goes only to the transaction runner.
        return pool.useConnection(false, TransactionBlockRunner(isReadOnly, pool, null, block))
    }
}
