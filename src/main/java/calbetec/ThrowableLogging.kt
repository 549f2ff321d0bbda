package calbetec

/**
 * Logs the throwable as a warning through the app's log facade.
 */
fun Throwable.logWarningThrowable() {
    Log2.logWarningThrowable(this)
}
