package calbetec

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine scopes bound to a lifecycle.
 */
object LifecycleHelper {
    /** Scope cancelled when [owner] is destroyed. */
    @JvmStatic
    fun scopeOf(owner: LifecycleOwner): CoroutineScope = owner.lifecycleScope
}
