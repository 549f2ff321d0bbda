package calbetec

/**
 * Hands the runner a connection of the database: the database itself, opened for writing unless
 * only reads are asked for.
 */
suspend fun <R> Database.useConnection(isReadOnly: Boolean, runner: TransactionBlockRunner<R>): R {
    if (isReadOnly) openHelper.readableDatabase else openHelper.writableDatabase
    return runner.run(this)
}
