package com.syledor.callerid.helpers

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Readiness of the caller-ID ads: they may be requested once the manager is initialized (network
 * state known; no consent form is needed).
 */
object CallerAdsManager {

    private val ready = MutableStateFlow(false)
    private val readyLiveData = MutableLiveData(false)

    val isReady: StateFlow<Boolean> = ready

    val isReadyToLoadLD: LiveData<Boolean> = readyLiveData

    @JvmStatic
    fun isReadyToLoad(): Boolean = ready.value

    @JvmStatic
    fun initialize(context: Context) {
        if (ready.value) return
        CallerNetStatusManager.init(context)
        ready.value = true
        readyLiveData.postValue(true)
    }
}
