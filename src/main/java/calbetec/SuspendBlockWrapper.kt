/*
 * Runs a stored suspend lambda with the given BlockScope as its receiver.
 */
package calbetec

class SuspendBlockWrapper(
    private val block: suspend BlockScope.() -> Unit?,
    private val scope: BlockScope
) {
    suspend fun execute(): Unit? {
        return scope.block()
    }
}
