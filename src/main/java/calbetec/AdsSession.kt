package calbetec

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Counts of ad impressions and clicks per ad place during one caller-ID screen; each change is
 * emitted as (place, new count).
 */
class AdsSession {
    private val impressions = HashMap<AdsKey, Int>()
    private val clicks = HashMap<AdsKey, Int>()
    private val impressionEvents = MutableSharedFlow<kotlin.Pair<AdsKey, Int>>(extraBufferCapacity = 8)
    private val clickEvents = MutableSharedFlow<kotlin.Pair<AdsKey, Int>>(extraBufferCapacity = 8)

    val impressionFlow: SharedFlow<kotlin.Pair<AdsKey, Int>> = impressionEvents

    val clickFlow: SharedFlow<kotlin.Pair<AdsKey, Int>> = clickEvents

    fun onImpression(key: AdsKey) {
        val count = (impressions[key] ?: 0) + 1
        impressions[key] = count
        impressionEvents.tryEmit(key to count)
    }

    fun onClick(key: AdsKey) {
        val count = (clicks[key] ?: 0) + 1
        clicks[key] = count
        clickEvents.tryEmit(key to count)
    }
}
