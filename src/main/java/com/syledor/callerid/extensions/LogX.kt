package com.syledor.callerid.extensions

import android.util.Log

// Logging of the caller-ID part: debug lines, analytics-style events and caught failures.

private const val TAG = "CallerId"
private const val EVENT_TAG = "CallerIdEvent"

/** Debug lines written since the last [refreshLogDebug], newest last. */
private val debugLines = ArrayList<String>()

fun logDebug(message: String) {
    synchronized(debugLines) {
        debugLines.add(message)
        if (debugLines.size > 200) debugLines.removeAt(0)
    }
    Log.d(TAG, message)
}

/** Logs a named event of the caller-ID screens. */
fun logEventE(eventName: String) {
    Log.i(EVENT_TAG, eventName)
}

fun logThrowable(throwable: Throwable) {
    Log.e(TAG, throwable.message ?: throwable.javaClass.name, throwable)
}

fun crashLog(message: String, throwable: Throwable? = null) {
    Log.e(TAG, message, throwable)
}

/** Forgets the debug lines of the screen that is closing. */
fun refreshLogDebug() {
    synchronized(debugLines) { debugLines.clear() }
}
