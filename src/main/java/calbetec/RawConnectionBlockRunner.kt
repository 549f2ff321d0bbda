package calbetec

/** Runs a block on the raw connection behind a connection accessor.  */
class RawConnectionBlockRunner<R>(
    private val block: (SqlConnection) -> R
) {
    suspend fun run(rawConnection: RawConnection?): R {
        // A null or other connection type fails this cast before the block runs.
        val supportBase = rawConnection as RawConnectionAccessor

        val supportConnection = supportBase.rawConnection

        return block(supportConnection)
    }
}
