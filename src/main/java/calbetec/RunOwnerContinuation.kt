package calbetec

/**
 * Runs the owner's suspending work.
 */
internal suspend inline fun Owner.runOwner() {
    // Inlined, so run() executes directly in the caller's coroutine.
    run()
}
