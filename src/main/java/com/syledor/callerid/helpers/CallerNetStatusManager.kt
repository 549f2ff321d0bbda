package com.syledor.callerid.helpers

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Follows whether the phone is online, for the caller-ID ads.
 */
object CallerNetStatusManager {

    private val state = MutableStateFlow(false)
    private var callback: ConnectivityManager.NetworkCallback? = null

    val connectionState: StateFlow<Boolean> = state

    val isConnected: Boolean
        get() = state.value

    /** Reads the current state and registers for changes; later calls only refresh the state. */
    @JvmStatic
    fun init(context: Context) {
        val manager = context.applicationContext
            .getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        @Suppress("DEPRECATION")
        state.value = manager.activeNetworkInfo?.isConnected == true
        if (callback == null) {
            val networkCallback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    state.value = true
                }

                override fun onLost(network: Network) {
                    @Suppress("DEPRECATION")
                    state.value = manager.activeNetworkInfo?.isConnected == true
                }
            }
            try {
                manager.registerDefaultNetworkCallback(networkCallback)
                callback = networkCallback
            } catch (e: Exception) {
            }
        }
    }
}
