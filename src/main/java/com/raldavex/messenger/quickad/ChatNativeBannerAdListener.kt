/*
 * Receives the events of the chat native ad load started in ChatAdsManager.loadChatNativeBanner.
 * It keeps that activity, the slot views and the adID so later events act on the same slot. A
 * click schedules a fresh load on the main thread, a failure may switch the slot to the
 * cross-promotion banner, and a successful load hides the shimmer.
 */
package com.raldavex.messenger.quickad

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import calbetec.Analytics
import calbetec.AnalyticsLogger

class ChatNativeBannerAdListener(
    private val activity: Activity,
    private val frameLayout_top: FrameLayout,
    private val shimmerFrameLayout: ShimmerFrameLayout,
    private val adID: String
) : AdListener() {
    override fun onAdClicked() {
        Analytics.getInstance().logEvent(Bundle(), "ChatAds_NativeBanner_onAdClicked")
        // Reload a fresh ad shortly after the current one was clicked
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // The load runs 200 ms after the click.
                reloadAfterAdClick(
                    activity,
                    shimmerFrameLayout,
                    frameLayout_top,
                    adID
                )
            }, 200
        )
    }

    override fun onAdFailedToLoad(loadAdError: LoadAdError) {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_NativeBanner_onAdFailed")
        // On failure this falls back to the cross promotion banner only when that option is "yes"
        // and the list has entries. Otherwise the shimmer is stopped.
        if (Temp_glob.show_more_app_native_banner == "yes") {
            if (!FirebaseGetData.moreapp_list.isEmpty()) {
                // When the activity is finishing, nothing is loaded and the shimmer is not
                // stopped.
                if (!activity.isFinishing) {
                    ChatAdsManager.loadMoreAppNativeBannerAd(
                        activity,
                        frameLayout_top,
                        shimmerFrameLayout
                    )
                }
            } else {
                shimmerFrameLayout.stopShimmer()
            }
        } else {
            shimmerFrameLayout.stopShimmer()
        }
    }

    override fun onAdLoaded() {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_NativeBanner_onAdLoaded")
        // Only the shimmer is hidden here. The ad itself is stored and shown by the forNativeAd
        // callback in ChatAdsManager.
        shimmerFrameLayout.visibility = View.GONE
    }

    companion object {
        /**
         * Clears the stored ad and flag first so setAdView will not show the clicked ad again,
         * then starts a new load into the same slot with the same adID.
         */
        fun reloadAfterAdClick(
            activity: Activity,
            shimmerFrameLayout: ShimmerFrameLayout,
            frameLayout_top: FrameLayout,
            adID: String
        ) {
            if (activity.isFinishing() || activity.isDestroyed()) {
                return
            }
            ChatAdsManager.isAdLoaded_ChatAds = false
            ChatAdsManager.chatNativeAd = null
            ChatAdsManager.loadChatNativeBanner(
                activity,
                shimmerFrameLayout,
                frameLayout_top,
                adID
            )
        }
    }
}
