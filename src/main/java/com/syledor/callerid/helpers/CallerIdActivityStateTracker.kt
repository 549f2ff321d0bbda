package com.syledor.callerid.helpers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the caller-ID screen is on screen, so ads are not reloaded under it.
 */
object CallerIdActivityStateTracker {

    private val open = MutableStateFlow(false)

    val isCallerIdActivityOpen: StateFlow<Boolean> = open

    @JvmStatic
    fun setOpen(isOpen: Boolean) {
        open.value = isOpen
    }
}
