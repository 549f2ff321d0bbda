/*
 * Registers the given URI and input event as a source through the owner's measurement manager on
 * each run call.
 */
package calbetec

import android.net.Uri
import android.view.InputEvent

class InputEventJob(
    private val owner: InputOwner,
    private val uri: Uri,
    private val event: InputEvent,
) {
    suspend fun run() {
        val measurementManager = owner.measurementManager
        measurementManager.registerSource(uri, event)
    }
}
