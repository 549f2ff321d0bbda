package calbetec

/** Lends database connections to blocks: a reader, or the writer when not read-only. */
interface ConnectionProvider {
    suspend fun <R> withConnection(isReadOnly: Boolean, block: suspend (FlowHolder) -> R): R

    fun close()
}
