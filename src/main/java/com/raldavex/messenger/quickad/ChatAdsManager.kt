/*
 * Fills a chat screen's ad slot either with a native ad loaded through the Google Mobile Ads
 * AdLoader or with a cross-promotion banner built from the entries of
 * FirebaseGetData.moreapp_list. setAdView picks the path from Temp_glob flags. On the native path,
 * loadChatNativeBanner requests an ad, and its forNativeAd callback stores it in the shared
 * chatNativeAd and isAdLoaded_ChatAds fields before showNativeBanner inflates and binds it.
 * Because those fields live on a singleton, a later setAdView call reuses the stored ad instead of
 * requesting again, and ChatNativeBannerAdListener clears them to force a reload. The promotion
 * banner steps through the list using Temp_glob.ad_counter.
 */
package com.raldavex.messenger.quickad

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.raldavex.messenger.R
import calbetec.Analytics
import calbetec.AnalyticsLogger

object ChatAdsManager {
    /**
     * Last native ad delivered by the loader. showNativeBanner dereferences it with !!, so it must
     * be set before that call.
     */
    @JvmField
    var chatNativeAd: NativeAd? = null

    /**
     * Set to true together with chatNativeAd in onChatNativeAdReady and reset to false in
     * ChatNativeBannerAdListener.reloadAfterAdClick. setAdView reuses the stored ad only when this
     * is true and the ad is non-null.
     */
    @JvmField
    var isAdLoaded_ChatAds = false

    private fun onChatNativeAdReady(
        shimmer: ShimmerFrameLayout,
        activity: Activity,
        frameLayout: FrameLayout,
        nativeAd: NativeAd
    ) {
        Analytics.getInstance().logEvent(Bundle(), "ChatAds_NativeBanner_show")
        shimmer.visibility = View.GONE
        isAdLoaded_ChatAds = true
        // Both fields are stored before showNativeBanner runs because that method reads
        // chatNativeAd rather than taking the ad as a parameter.
        chatNativeAd = nativeAd
        showNativeBanner(activity, frameLayout, shimmer)
    }

    /**
     * The four handlers behave the same. Each logs the click and opens the appLink at index i,
     * which is the tempPos captured when the banner was bound, not the current counter.
     */
    private fun onMoreAppItemClick1(activity: Activity, i: Int, view: View?) {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_More_NativeBanner_Click")
        showAdClick(activity, FirebaseGetData.moreapp_list.get(i).appLink.toString())
    }

    private fun onMoreAppItemClick2(activity: Activity, i: Int, view: View?) {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_More_NativeBanner_Click")
        showAdClick(activity, FirebaseGetData.moreapp_list.get(i).appLink.toString())
    }

    private fun onMoreAppItemClick3(activity: Activity, i: Int, view: View?) {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_More_NativeBanner_Click")
        showAdClick(activity, FirebaseGetData.moreapp_list.get(i).appLink.toString())
    }

    private fun onMoreAppItemClick4(activity: Activity, i: Int, view: View?) {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_More_NativeBanner_Click")
        showAdClick(activity, FirebaseGetData.moreapp_list.get(i).appLink.toString())
    }

    /**
     * Each request carries Temp_glob.ad_content_rating as the maxAdContentRating network extra for
     * the AdMob adapter.
     */
    private fun getAddRequest(): AdRequest {
        val extras = Bundle()
        extras.putString("maxAdContentRating", Temp_glob.ad_content_rating)
        return AdRequest.Builder().addNetworkExtrasBundle(
            AdMobAdapter::class.java,
            extras
        ).build()
    }

    /**
     * Opens the url with an ACTION_VIEW intent in whichever installed app handles it.
     */
    private fun showAdClick(activity: Activity, url: String) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (anfe: ActivityNotFoundException) {
            anfe.printStackTrace()
            // The retry repeats the same intent, so a second ActivityNotFoundException is caught
            // and only logged.
            try {
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            } catch (retryAnfe: ActivityNotFoundException) {
                retryAnfe.printStackTrace()
            }
        }
    }

    fun loadChatNativeBanner(
        activity: Activity,
        shimmer: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        adID: String
    ) {
        Analytics.getInstance().logEvent(Bundle(), "ChatAds_loadChatNativeBanner")
        // The loaded ad goes to onChatNativeAdReady. Clicks, failures and the loaded event go to
        // ChatNativeBannerAdListener, which gets the same views and adID so it can fall back or
        // reload into this slot.
        val adLoader = AdLoader.Builder(activity, adID)
            .forNativeAd { nativeAd ->
                onChatNativeAdReady(
                    shimmer,
                    activity,
                    frameLayout,
                    nativeAd
                )
            }
            .withAdListener(
                ChatNativeBannerAdListener(
                    activity,
                    frameLayout,
                    shimmer,
                    adID
                )
            )
            .build()
        val adRequest = getAddRequest()
        adLoader.loadAd(adRequest)
    }

    fun loadMoreAppNativeBannerAd(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmer: ShimmerFrameLayout
    ) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return
        }
        Analytics.getInstance().logEvent(Bundle(), "ChatAds_loadMoreApp")
        val inflater = activity.layoutInflater
        // The nativeAd view group is passed only to supply layout params. attachToRoot is false
        // because the view is added to frameLayout below.
        val unifiedNativeAdView = inflater.inflate(
            R.layout.more_app_native_banner_chat,
            activity.findViewById<ViewGroup>(R.id.nativeAd),
            false
        )
        shimmer.visibility = View.GONE
        frameLayout.visibility = View.VISIBLE
        val adIcon = unifiedNativeAdView.findViewById<ImageView>(R.id.adIconClone)
        val adName = unifiedNativeAdView.findViewById<TextView>(R.id.adNameClone)
        val adBody = unifiedNativeAdView.findViewById<TextView>(R.id.adBodyClone)
        val adCallToAction = unifiedNativeAdView.findViewById<TextView>(R.id.adCallToActionClone)
        // The slot is cleared so it holds one banner at a time.
        frameLayout.removeAllViews()
        frameLayout.addView(unifiedNativeAdView)
        // On a null or empty list the inflated layout is already shown, but its fields are left
        // unfilled and no click listeners are set.
        if (FirebaseGetData.moreapp_list == null || FirebaseGetData.moreapp_list
                .isEmpty()
        ) {
            return
        }
        // Rotate to the next app of the list on every call
        Temp_glob.ad_counter++
        if (FirebaseGetData.moreapp_list.size == Temp_glob.ad_counter) {
            Temp_glob.ad_counter = 0
        }
        // This handles a counter already past the list. For example, if the list shrank to 2 while
        // the counter was 4, the increment makes it 5, which is above 2, so it resets to 0.
        if (Temp_glob.ad_counter > FirebaseGetData.moreapp_list.size) {
            Temp_glob.ad_counter = 0
        }
        // The index is copied into a local so each click lambda keeps the entry it was bound to,
        // even after later calls move the counter.
        val tempPos = Temp_glob.ad_counter
        if (!activity.isDestroyed && !activity.isFinishing) {
            // Glide is given the application context, so the request is not bound to this
            // activity. The check above skips it for a finishing or destroyed activity.
            Glide.with(activity.applicationContext).load(
                FirebaseGetData.moreapp_list
                    .get(tempPos).appIcon
            ).into(adIcon)
        }
        adName.text = FirebaseGetData.moreapp_list
            .get(tempPos).appName
        adBody.text = FirebaseGetData.moreapp_list
            .get(tempPos).appDescription
        adCallToAction.text = activity.getString(R.string.install_txt)
        adIcon.setOnClickListener { view -> onMoreAppItemClick1(activity, tempPos, view) }
        adName.setOnClickListener { view -> onMoreAppItemClick2(activity, tempPos, view) }
        adBody.setOnClickListener { view -> onMoreAppItemClick3(activity, tempPos, view) }
        adCallToAction.setOnClickListener { view -> onMoreAppItemClick4(activity, tempPos, view) }
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_More_NativeBanner_show")
    }

    /**
     * Registers the icon, headline, body and call-to-action views with the NativeAdView and then
     * fills them. A missing body or call to action becomes INVISIBLE and keeps its space, while a
     * missing icon becomes GONE. setNativeAd is called last, after every asset view is registered.
     */
    fun populateAppInstallAdView(nativeAd: NativeAd, adView: NativeAdView) {
        adView.iconView = adView.findViewById(R.id.appinstall_app_icon)
        adView.headlineView = adView.findViewById(R.id.appinstall_headline1)
        adView.bodyView = adView.findViewById(R.id.appinstall_body)
        adView.callToActionView = adView.findViewById(R.id.appinstall_call_to_action)
        (adView.headlineView as TextView).text = nativeAd.headline
        if (nativeAd.body == null) {
            adView.bodyView!!.visibility = View.INVISIBLE
        } else {
            adView.bodyView!!.visibility = View.VISIBLE
            (adView.bodyView as TextView).text = nativeAd.body
        }
        if (nativeAd.icon == null) {
            adView.iconView!!.visibility = View.GONE
        } else {
            (adView.iconView as ImageView).setImageDrawable(
                nativeAd.icon!!.drawable
            )
            adView.iconView!!.visibility = View.VISIBLE
        }
        if (nativeAd.callToAction == null) {
            adView.callToActionView!!.visibility = View.INVISIBLE
        } else {
            adView.callToActionView!!.visibility = View.VISIBLE
            (adView.callToActionView as TextView).text = nativeAd.callToAction
        }
        adView.setNativeAd(nativeAd)
    }

    /**
     * If ChatActivity ads are off, the whole linearLayout is hidden. In promotion-only mode, the
     * list banner is shown, or the shimmer stays visible when the list is empty. Otherwise the
     * stored ad is shown or a new one is requested.
     */
    fun setAdView(
        activity: Activity,
        linearLayout: LinearLayout,
        shimmer: ShimmerFrameLayout,
        frameLayout: FrameLayout,
        adID: String
    ) {
        AnalyticsLogger.log(Analytics.getInstance(), "ChatAds_setAdView")
        if (Temp_glob.is_show_ChatActivity_Ads == "yes") {
            if (Temp_glob.only_show_more_app_native_banner == "yes") {
                if (!FirebaseGetData.moreapp_list.isEmpty()) {
                    loadMoreAppNativeBannerAd(activity, frameLayout, shimmer)
                } else {
                    shimmer.visibility = View.VISIBLE
                }
            } else if (isAdLoaded_ChatAds && chatNativeAd != null) {
                showNativeBanner(activity, frameLayout, shimmer)
            } else {
                loadChatNativeBanner(activity, shimmer, frameLayout, adID)
            }
        } else {
            linearLayout.visibility = View.GONE
        }
    }

    /**
     * Requires chatNativeAd to be non-null. In this file it is called from onChatNativeAdReady
     * after the ad is stored, and from setAdView after both cache checks pass.
     */
    fun showNativeBanner(
        activity: Activity,
        frameLayout: FrameLayout,
        shimmer: ShimmerFrameLayout
    ) {
        shimmer.visibility = View.GONE
        val inflater = activity.layoutInflater
        val unifiedNativeAdView = inflater.inflate(
            R.layout.native_banner_ads_chat,
            activity.findViewById<ViewGroup>(R.id.nativeAd),
            false
        ) as NativeAdView
        frameLayout.visibility = View.VISIBLE
        val nativeAd1 = chatNativeAd
        populateAppInstallAdView(nativeAd1!!, unifiedNativeAdView)
        frameLayout.removeAllViews()
        frameLayout.addView(unifiedNativeAdView)
    }
}
