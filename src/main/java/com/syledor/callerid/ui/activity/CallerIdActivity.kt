/*
 * Shows a full-screen caller screen with the caller's name, state label, number, subtitle and a
 * contact-name lookup, plus a tabbed pager and an ad slot. Caller text comes from lazy properties
 * that read a session object first and fall back to intent extras. setUpAds picks a layout from
 * the current ads type: a native layout with media (type 1), a native layout without media (type
 * 2) or an adaptive banner (type 3). It shows a shimmer placeholder, then renders an ad already
 * cached in CallerAds or asks CallerAds to load one, and the cAds callbacks swap the placeholder
 * for the ad or hide the slot. onDestroy removes this activity from the shared listener list and
 * destroys the shared ads, while onStart and onDestroy report the open state to
 * CallerIdActivityStateTracker.
 */
package com.syledor.callerid.ui.activity

import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telephony.PhoneNumberUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBindings
import androidx.viewpager2.widget.ViewPager2
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.material.tabs.TabLayoutMediator
import com.syledor.callerid.CallerIdSDKApplication
import com.syledor.callerid.ads.helpers.CallerIdAds
import com.syledor.callerid.extensions.beGone
import com.syledor.callerid.extensions.beGoneIf
import com.syledor.callerid.extensions.beInvisible
import com.syledor.callerid.extensions.beVisible
import com.syledor.callerid.extensions.dpToPx
import com.syledor.callerid.extensions.forceLtr
import com.syledor.callerid.extensions.getContactNameFromNumber
import com.syledor.callerid.extensions.getCurrentAdsType
import com.syledor.callerid.extensions.getDefaultAppIcon
import com.syledor.callerid.extensions.getScreenHeight
import com.syledor.callerid.extensions.getScreenWidthPx
import com.syledor.callerid.extensions.hideSysNavigationBar
import com.syledor.callerid.extensions.logDebug
import com.syledor.callerid.extensions.logEventE
import com.syledor.callerid.extensions.prefsHelper
import com.syledor.callerid.extensions.refreshLogDebug
import com.syledor.callerid.extensions.resolveThemeColor
import com.syledor.callerid.extensions.setSingleClickListener
import com.syledor.callerid.helpers.CallerAdsManager
import com.syledor.callerid.helpers.CallerIdActivityStateTracker
import com.syledor.callerid.helpers.CallerIdUtils
import com.syledor.callerid.helpers.CallerNetStatusManager
import com.syledor.callerid.helpers.HomeKeyWatcher
import com.syledor.callerid.services.NotificationService
import com.raldavex.messenger.R
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import calbetec.ActivityCallerIdBinding
import calbetec.AdsKey
import calbetec.AdsSession
import calbetec.BannerAdSizes
import calbetec.CallerBannerHolder
import calbetec.CallerIdClickListener
import calbetec.BaseActivity
import calbetec.CallSession
import calbetec.CallerAds
import calbetec.CallerPagerAdapter
import calbetec.CallerPresenter
import calbetec.HomeFragment
import calbetec.MediaImageHierarchyListener
import calbetec.NativeAdSizes
import calbetec.CallerNativeHolder
import calbetec.ShimmerPair
import calbetec.WindowStyleHelper

/**
 * Receives ad results as a CallerIdAds listener and home or recents presses as a HomeKeyWatcher
 * listener, and turns both into changes on the single layout held by binding.
 */
class CallerIdActivity : BaseActivity(), CallerIdAds.CallerAdsListener,
    HomeKeyWatcher.OnHomeAndRecentsListener {

    /**
     * Inflated on first access; onCreate hands its root to setContentView, and every other method
     * reaches the screen's views through this same instance.
     */
    val binding by lazy { ActivityCallerIdBinding.inflate(layoutInflater) }

    /**
     * Preferred source for the caller text below; cleared in onDestroy.
     */
    private var sessionRef: CallSession? = null
    /**
     * Each lazy value is computed once, on first read: a null session or an empty session field
     * falls through to the intent extra, and an absent extra gives an empty string, so the result
     * is never null. Later changes to sessionRef or the intent do not change a value already read.
     */
    val phoneNumber by lazy {
        sessionRef?.phoneNumber.orEmpty().ifEmpty {
            intent.getStringExtra(
                "phone_number"
            ).orEmpty()
        }
    }
    private val label by lazy {
        sessionRef?.label.orEmpty().ifEmpty { intent.getStringExtra("call_state").orEmpty() }
    }
    private val name by lazy {
        sessionRef?.name.orEmpty().ifEmpty { intent.getStringExtra("call_name").orEmpty() }
    }
    private val subtitle by lazy {
        sessionRef?.subtitle.orEmpty()
            .ifEmpty { intent.getStringExtra("call_subtitle").orEmpty() }
    }
    private val action by lazy {
        sessionRef?.action.orEmpty().ifEmpty { intent.getStringExtra("call_action").orEmpty() }
    }

    /**
     * Created once in onCreate and stopped and cleared in onDestroy, so it reports home and
     * recents only while this screen exists.
     */
    private var homeKeyWatcher: HomeKeyWatcher? = null

    private var cachedState: HomeFragment? = null

    /**
     * Supplies the impression and click count flows collected in onCreate; while it is null, those
     * collectors end at once without collecting anything.
     */
    private var adsSession: AdsSession? = null

    private var presenter: CallerPresenter? = null

    /**
     * Both holders point at the same container views in mainLayout: the banner holder serves ads
     * type 3 and the native holder serves types 1 and 2.
     */
    private var bannerHolder: CallerBannerHolder? = null
    private var nativeHolder: CallerNativeHolder? = null

    /**
     * Builds the native holder only on the first call, so repeated setUpAds runs reuse the same
     * holder and its view references; it also applies the theme colours to the container and its
     * label.
     */
    private fun initNativeHolder() {
        if (nativeHolder == null) {
            val holder = CallerNativeHolder()
            nativeHolder = holder
            val rootView = binding.mainLayout.includedAdContainerLt
            val spaceLayout = binding.mainLayout.flSpaceLayout
            val space = binding.mainLayout.spMain
            val labelView = binding.mainLayout.tvAdLabel
            val shimmerLayout = binding.mainLayout.flShimmer
            val adLayout = binding.mainLayout.flAdContainer
            // Set to true on creation, so the shimmer branch in setUpAds is the one taken for this
            // holder unless something else changes the flag.
            holder.isShimmerEnabled = true
            holder.rlMainGoogleNative = rootView
            holder.flSpaceLayout = spaceLayout
            holder.spMain = space
            holder.flShimmerGoogleNative = shimmerLayout
            holder.flGoogleNative = adLayout
            rootView.setBackgroundColor(resolveThemeColor(R.attr.callThemeAdsBgColor))
            labelView.setTextColor(resolveThemeColor(R.attr.callThemeAdsTextColorVariant))
        }
    }

    /**
     * Posts setUpAds to the main looper so it can be requested from any thread; it runs after the
     * message currently being handled, not inside the caller's call.
     */
    fun postAdsRefresh() {
        Handler(Looper.getMainLooper()).post {
            setUpAds()
        }
    }

    /**
     * Prepares the ad slot for the current ads type and then shows or requests an ad. The
     * container starts invisible, which keeps its space while a placeholder is set up, and becomes
     * gone when no ad can be shown. Types outside 1 to 3 only hide the slot.
     */
    fun setUpAds() {
        val currentAdsType = getCurrentAdsType()
        logDebug("check:setUpAds:")
        // setUpAds can run more than once, for example through postAdsRefresh or repeated
        // readiness events, and each run adds this activity again. The list is locked because the
        // ads code may read it from another thread. onDestroy removes the entry under the same
        // lock. It is added before a load, which tells a failure without ads configured at once.
        synchronized(CallerAds.adsListeners) {
            CallerAds.adsListeners.add(this)
        }
        when (currentAdsType) {
            1 -> {
                binding.mainLayout.includedAdContainerLt.beInvisible()
                initNativeHolder()
                nativeHolder?.let {
                    it.rlMainGoogleNative.beGoneIf(false)
                    // Worked number: on a 2400-pixel-high screen the fraction is 533.33, which
                    // toInt below truncates to 533, unless NativeAdSizes.minHeight is larger, in
                    // which case minHeight is used.
                    val minHeight = NativeAdSizes.minHeight
                    // Media height: a fraction of the screen height, never below the minimum
                    val itemHeight: Number =
                        if (getScreenHeight() / 4.5f > minHeight) getScreenHeight() / 4.5f else minHeight
                    if (it.isShimmerEnabled) {
                        it.flSpaceLayout.beGone()
                        it.flShimmerGoogleNative.beVisible()
                        // The placeholder is inflated without a parent and re-inflated on every
                        // run of this branch. Each lookup below throws a NullPointerException
                        // naming the resource when the layout lacks that child.
                        val shimmerView =
                            layoutInflater.inflate(R.layout.shimmer_ci_native_xxl, null, false)
                        val shimmerLayout = shimmerView as ShimmerFrameLayout
                        val iv1 = ViewBindings.findChildViewById<ImageView>(shimmerView, R.id.iv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.iv1)
                            )
                        val iv2 = ViewBindings.findChildViewById<ImageView>(shimmerView, R.id.iv2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.iv2)
                            )
                        val tv1 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv1)
                            )
                        val tv2 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv2)
                            )
                        val tv3 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv3)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv3)
                            )
                        val tv4 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv4)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv4)
                            )
                        // The first element is what gets added to the shimmer container; the
                        // second is what cAdsFailedToLoad stops. Both are the same frame here. The
                        // slot is stored as shimmerObjectR, separate from shimmerObjectU used by
                        // type 2.
                        val pair = ShimmerPair(shimmerLayout, shimmerLayout, iv2)
                        it.shimmerObjectR = pair
                        // Tints every placeholder block with the theme's high ad background so the
                        // skeleton matches the current theme.
                        val itemsToFindViewFor = listOf<View>(tv1, tv2, tv3, tv4, iv1, iv2)
                        itemsToFindViewFor.forEach { tv ->
                            tv.setBackgroundColor(resolveThemeColor(R.attr.callThemeAdsBgColorHigh))
                        }
                        // Clearing first keeps a repeated setUpAds from stacking a second
                        // placeholder on top of the first.
                        it.flShimmerGoogleNative.removeAllViews()
                        // The cast requires iv2's parent in this shimmer layout to be a
                        // LinearLayout; otherwise it throws ClassCastException. This sizes the
                        // media skeleton to the same height as the real media view in
                        // cAdsLoadedNative.
                        val params = iv2.layoutParams as LinearLayout.LayoutParams
                        params.height = itemHeight.toInt()
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        iv2.layoutParams = params
                        it.flShimmerGoogleNative.addView(pair.first)
                    } else {
                        // Without shimmer, the spacer reserves the media height plus 80 dp above
                        // and 62 dp below, so the slot keeps roughly its final size while empty.
                        it.flSpaceLayout.beVisible()
                        it.flShimmerGoogleNative.beGone()
                        val params = it.spMain.layoutParams as FrameLayout.LayoutParams
                        params.height = itemHeight.toInt()
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.topMargin = 80.dpToPx
                        params.bottomMargin = 62.dpToPx
                        it.spMain.layoutParams = params
                    }
                }
                // A native ad cached in CallerAds, for example one loaded for an earlier screen,
                // is rendered at once. Only when none is cached does a load start, and only while
                // online. Offline, the slot becomes gone instead of staying as invisible space.
                CallerAds.nativeAd?.let { nAd ->
                    cAdsLoadedNative(nAd)
                } ?: run {
                    if (CallerNetStatusManager.isConnected)
                        CallerAds.loadAds(this)
                    else {
                        logDebug("check:Gone:22")
                        binding.mainLayout.includedAdContainerLt.beGone()
                    }
                }
            }

            // Same flow as type 1 with the extra-large layout, which has no media placeholder, so
            // no height is computed from the screen and the pair is stored as shimmerObjectU.
            2 -> {
                binding.mainLayout.includedAdContainerLt.beInvisible()
                initNativeHolder()
                nativeHolder?.let {
                    it.rlMainGoogleNative.beGoneIf(false)
                    if (it.isShimmerEnabled) {
                        it.flSpaceLayout.beGone()
                        it.flShimmerGoogleNative.beVisible()
                        val shimmerView =
                            layoutInflater.inflate(R.layout.shimmer_ci_native_xl, null, false)
                        val shimmerLayout = shimmerView as ShimmerFrameLayout
                        val iv1 = ViewBindings.findChildViewById<ImageView>(shimmerView, R.id.iv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.iv1)
                            )
                        val tv1 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv1)
                            )
                        val tv2 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv2)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv2)
                            )
                        val tv3 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv3)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv3)
                            )
                        val tv4 = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv4)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv4)
                            )
                        val pair = ShimmerPair(shimmerLayout, shimmerLayout)
                        it.shimmerObjectU = pair
                        val itemsToFindViewFor = listOf<View>(tv1, tv2, tv3, tv4, iv1)
                        itemsToFindViewFor.forEach { tv ->
                            tv.setBackgroundColor(resolveThemeColor(R.attr.callThemeAdsBgColorHigh))
                        }
                        it.flShimmerGoogleNative.removeAllViews()
                        it.flShimmerGoogleNative.addView(pair.first)
                    } else {
                        // Without shimmer, a fixed 135 dp spacer holds the slot's place.
                        it.flSpaceLayout.beVisible()
                        it.flShimmerGoogleNative.beGone()
                        val params = it.spMain.layoutParams as FrameLayout.LayoutParams
                        params.height = 135.dpToPx
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        it.spMain.layoutParams = params
                    }
                }
                CallerAds.nativeAd?.let { nAd ->
                    cAdsLoadedNative(nAd)
                } ?: run {
                    if (CallerNetStatusManager.isConnected)
                        CallerAds.loadAds(this)
                    else {
                        logDebug("check:Gone:11")
                        binding.mainLayout.includedAdContainerLt.beGone()
                    }
                }
            }

            3 -> {
                binding.mainLayout.includedAdContainerLt.beInvisible()
                // The banner holder and its placeholder are built only on the first run; later
                // runs skip straight to showing or loading the banner and keep the placeholder
                // already in place.
                if (bannerHolder == null) {
                    val holder = CallerBannerHolder()
                    bannerHolder = holder
                    val rootView = binding.mainLayout.includedAdContainerLt
                    val spaceLayout = binding.mainLayout.flSpaceLayout
                    val labelView = binding.mainLayout.tvAdLabel
                    val shimmerLayout = binding.mainLayout.flShimmer
                    val adLayout = binding.mainLayout.flAdContainer
                    holder.isAdaptiveEnabled = true
                    holder.rlMainGoogleBanner = rootView
                    holder.flSpaceLayout = spaceLayout
                    holder.flShimmerGoogleBanner = shimmerLayout
                    holder.flGoogleBanner = adLayout
                    rootView.setBackgroundColor(resolveThemeColor(R.attr.callThemeAdsBgColor))
                    labelView.setTextColor(resolveThemeColor(R.attr.callThemeAdsTextColorVariant))
                    holder.rlMainGoogleBanner.beGoneIf(false)
                    // isAdaptiveEnabled was set to true just above, so the shimmer branch is the
                    // one taken here.
                    if (holder.isAdaptiveEnabled) {
                        holder.flSpaceLayout.beGone()
                        holder.flShimmerGoogleBanner.beVisible()
                        val shimmerView = layoutInflater.inflate(
                            R.layout.shimmer_ci_adaptive_banner_layout, null, false
                        )
                        val shimmerFrame = shimmerView as ShimmerFrameLayout
                        val imageView = ViewBindings.findChildViewById<ImageView>(shimmerView, R.id.iv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.iv1)
                            )
                        val textView = ViewBindings.findChildViewById<TextView>(shimmerView, R.id.tv1)
                            ?: throw NullPointerException(
                                "Missing required view with ID: " + shimmerView.resources.getResourceName(R.id.tv1)
                            )
                        val pair = ShimmerPair(shimmerFrame, shimmerFrame)
                        // The cast requires the image's parent in this layout to be a
                        // RelativeLayout. Worked number: a 1080-pixel-wide screen gives 1080 / 1.3
                        // = 830.77, rounded to 831 pixels of skeleton height.
                        val params = imageView.layoutParams as RelativeLayout.LayoutParams
                        params.height = (getScreenWidthPx() / 1.3f).roundToInt()
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        imageView.layoutParams = params
                        holder.shimmerObjectB = pair
                        val itemsToFindViewFor = listOf<View>(textView, imageView)
                        itemsToFindViewFor.forEach { tv ->
                            tv.setBackgroundColor(resolveThemeColor(R.attr.callThemeAdsBgColorHigh))
                        }
                        holder.flShimmerGoogleBanner.removeAllViews()
                        holder.flShimmerGoogleBanner.addView(pair.first)
                    } else {
                        holder.flSpaceLayout.beVisible()
                        holder.flShimmerGoogleBanner.beGone()
                        // Without shimmer, the spacer takes the default banner height across the
                        // full width.
                        val params = holder.flSpaceLayout.layoutParams as FrameLayout.LayoutParams
                        params.height = BannerAdSizes.defaultHeight
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        holder.flSpaceLayout.layoutParams = params
                    }
                }
                // A banner view already held by CallerAds is shown immediately; otherwise the same
                // online check as the native types decides between loading and hiding the slot.
                CallerAds.bannerAdView?.let { bView ->
                    cAdsLoadedBanner(bView)
                } ?: run {
                    if (CallerNetStatusManager.isConnected)
                        CallerAds.loadAds(this)
                    else {
                        logDebug("check:Gone:00")
                        binding.mainLayout.includedAdContainerLt.beGone()
                    }
                }
            }

            else -> {
                binding.mainLayout.includedAdContainerLt.beGone()
            }
        }
    }

    override fun cAdsImpression() {

    }

    /**
     * Stops every placeholder shimmer that exists, banner and both native variants, then removes
     * the whole ad slot from layout. Each step has its own try, so an exception in one still lets
     * the others and the final hide run. A slot that is null or not a ShimmerPair is skipped by
     * the safe cast.
     */
    override fun cAdsFailedToLoad() {
        bannerHolder?.let { h ->
            try {
                val pair = h.shimmerObjectB as? ShimmerPair
                pair?.second?.apply {
                    if (isShimmerVisible) {
                        hideShimmer()
                    }
                }
            } catch (_: Exception) {
            }
        }
        nativeHolder?.let { h ->
            try {
                val pair = h.shimmerObjectU as? ShimmerPair
                pair?.second?.apply {
                    if (isShimmerVisible) {
                        hideShimmer()
                    }
                }
            } catch (_: Exception) {
            }
        }
        nativeHolder?.let { h ->
            try {
                val pair = h.shimmerObjectR as? ShimmerPair
                pair?.second?.apply {
                    if (isShimmerVisible) {
                        hideShimmer()
                    }
                }
            } catch (_: Exception) {
            }
        }
        try {
            binding.mainLayout.includedAdContainerLt.beGone()
        } catch (_: Exception) {
        }
    }

    /**
     * Makes the slot visible first, even when no banner holder exists. When the activity is
     * finishing or destroyed, the return leaves this whole method, not just the let block.
     */
    override fun cAdsLoadedBanner(adView: AdView) {
        try {
            binding.mainLayout.includedAdContainerLt.beVisible()
        } catch (_: Exception) {
        }
        bannerHolder?.let { h ->
            if (isFinishing || isDestroyed) {
                return
            }
            // The banner view is held in CallerAds and can still be attached to another screen's
            // container; a view can have only one parent, and addView below throws
            // IllegalStateException if the view is still attached elsewhere.
            if (adView.parent != null) {
                (adView.parent as ViewGroup).removeView(adView)
            }
            // Hides the spacer and the shimmer so only the real banner occupies the slot, and
            // clears the container so a repeated callback replaces rather than adds.
            h.flSpaceLayout.beGone()
            h.flShimmerGoogleBanner.beGone()
            h.flGoogleBanner.apply {
                removeAllViews()
                addView(adView)
            }
        }
    }

    /**
     * Chooses the layout by reading the current ads type again: type 2 gets the layout without
     * media, and every other value, type 1 included, gets the layout with media. Each branch
     * builds a fresh NativeAdView, binds the ad's assets into it and replaces whatever the native
     * container held.
     */
    override fun cAdsLoadedNative(nativeAd: NativeAd) {
        try {
            binding.mainLayout.includedAdContainerLt.beVisible()
        } catch (_: Exception) {
        }
        if (getCurrentAdsType() == 2) {
            nativeHolder?.let { h ->
                h.flSpaceLayout.beGone()
                h.flShimmerGoogleNative.beGone()
                // Inflated without a parent; each lookup throws a NullPointerException naming the
                // resource when the layout lacks that child.
                val view = layoutInflater.inflate(R.layout.ad_unified_ci_native_xl, null, false)
                val aInHsIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.adAppIcon)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adAppIcon)
                    )
                val aInHsAttributionView = ViewBindings.findChildViewById<TextView>(view, R.id.adAttribution)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adAttribution)
                    )
                val aInHsBodyView = ViewBindings.findChildViewById<TextView>(view, R.id.adBody)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adBody)
                    )
                val aInHsButtonView = ViewBindings.findChildViewById<TextView>(view, R.id.adCallToAction)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adCallToAction)
                    )
                val aInHsHeadlineView = ViewBindings.findChildViewById<TextView>(view, R.id.adHeadline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adHeadline)
                    )
                val adView = view as NativeAdView
                // The return leaves cAdsLoadedNative entirely, so a closing screen gets no ad view
                // attached.
                if (isFinishing || isDestroyed) {
                    return
                }

                aInHsHeadlineView.setTextColor(resolveThemeColor(R.attr.callThemeAdsTextColor))
                aInHsBodyView.setTextColor(resolveThemeColor(R.attr.callThemeAdsTextColorVariant))
                aInHsAttributionView.setBackgroundResource(R.drawable.bg_ci_ads_attribution)
                aInHsAttributionView.setTextColor(resolveThemeColor(R.attr.callThemeAdsOnPrimary))
                aInHsButtonView.setBackgroundResource(R.drawable.bg_ci_ads_call_action)
                aInHsButtonView.foreground =
                    ContextCompat.getDrawable(this, R.drawable.fg_ci_ripple_s_variant_50)
                aInHsButtonView.setTextColor(resolveThemeColor(R.attr.callThemeAdsOnPrimary))

                // Asset views are registered on the NativeAdView before setNativeAd is called
                // below, so the Google Mobile Ads SDK knows which views belong to the ad.
                adView.iconView = aInHsIcon
                adView.headlineView = aInHsHeadlineView
                adView.bodyView = aInHsBodyView
                adView.callToActionView = aInHsButtonView
                aInHsHeadlineView.text = nativeAd.headline
                // An absent body or call to action makes its view invisible, which keeps its space
                // so the layout does not shift; an absent icon drawable makes the icon gone
                // instead.
                if (nativeAd.body == null) {
                    aInHsBodyView.beInvisible()
                } else {
                    aInHsBodyView.beVisible()
                    aInHsBodyView.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    aInHsButtonView.beInvisible()
                } else {
                    aInHsButtonView.beVisible()
                    aInHsButtonView.text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    if (nativeAd.icon?.drawable == null) {
                        aInHsIcon.beGone()
                    } else {
                        aInHsIcon.setImageDrawable(nativeAd.icon?.drawable)
                        aInHsIcon.beVisible()
                    }
                } else {
                    aInHsIcon.setImageDrawable(nativeAd.icon?.drawable)
                    aInHsIcon.beVisible()
                }

                // Called after all assets are bound, this hands the ad to the view; the view then
                // replaces any earlier ad in the container.
                adView.setNativeAd(nativeAd)

                h.flGoogleNative.apply {
                    removeAllViews()
                    addView(adView)
                }
            }
        } else {
            nativeHolder?.let { h ->
                h.flSpaceLayout.beGone()
                h.flShimmerGoogleNative.beGone()
                val view = layoutInflater.inflate(R.layout.ad_unified_ci_native_xxl, null, false)
                val aInHsIcon = ViewBindings.findChildViewById<ImageView>(view, R.id.adAppIcon)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adAppIcon)
                    )
                val aInHsAttributionView = ViewBindings.findChildViewById<TextView>(view, R.id.adAttribution)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adAttribution)
                    )
                val aInHsBodyView = ViewBindings.findChildViewById<TextView>(view, R.id.adBody)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adBody)
                    )
                val aInHsButtonView = ViewBindings.findChildViewById<TextView>(view, R.id.adCallToAction)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adCallToAction)
                    )
                val aInHsHeadlineView = ViewBindings.findChildViewById<TextView>(view, R.id.adHeadline)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.adHeadline)
                    )
                val aInHsMediaView = ViewBindings.findChildViewById<MediaView>(view, R.id.ad_media)
                    ?: throw NullPointerException(
                        "Missing required view with ID: " + view.resources.getResourceName(R.id.ad_media)
                    )
                val adView = view as NativeAdView
                if (isFinishing || isDestroyed) {
                    return
                }

                aInHsHeadlineView.setTextColor(resolveThemeColor(R.attr.callThemeAdsTextColor))
                aInHsBodyView.setTextColor(resolveThemeColor(R.attr.callThemeAdsTextColorVariant))
                aInHsAttributionView.setBackgroundResource(R.drawable.bg_ci_ads_attribution)
                aInHsAttributionView.setTextColor(resolveThemeColor(R.attr.callThemeAdsOnPrimary))
                aInHsButtonView.setBackgroundResource(R.drawable.bg_ci_ads_call_action)
                aInHsButtonView.foreground =
                    ContextCompat.getDrawable(this, R.drawable.fg_ci_ripple_s_variant_50)
                aInHsButtonView.setTextColor(resolveThemeColor(R.attr.callThemeAdsOnPrimary))

                adView.iconView = aInHsIcon
                adView.headlineView = aInHsHeadlineView
                adView.bodyView = aInHsBodyView
                adView.callToActionView = aInHsButtonView

                // Same height rule as the type 1 placeholder in setUpAds, so the real media view
                // takes the place the shimmer held; for example, 533 pixels on a 2400-pixel-high
                // screen unless minHeight is larger.
                val minHeight = NativeAdSizes.minHeight
                val itemSize: Number =
                    if (getScreenHeight() / 4.5f > minHeight) getScreenHeight() / 4.5f else minHeight

                val mediaParams = aInHsMediaView.layoutParams
                mediaParams.height = itemSize.toInt()
                mediaParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                aInHsMediaView.layoutParams = mediaParams
                // CENTER_CROP fills the fixed-height media area and crops the image rather than
                // letting it show empty bands.
                aInHsMediaView.setImageScaleType(ImageView.ScaleType.CENTER_CROP)

                aInHsMediaView.setOnHierarchyChangeListener(MediaImageHierarchyListener())
                // The media view is registered before setNativeAd, and content is set only when
                // the ad carries media content; otherwise the view keeps its fixed height with
                // nothing in it.
                adView.mediaView = aInHsMediaView
                aInHsHeadlineView.text = nativeAd.headline

                nativeAd.mediaContent?.let {
                    aInHsMediaView.setMediaContent(it)
                }

                if (nativeAd.body == null) {
                    aInHsBodyView.beInvisible()
                } else {
                    aInHsBodyView.beVisible()
                    aInHsBodyView.text = nativeAd.body
                }
                if (nativeAd.callToAction == null) {
                    aInHsButtonView.beInvisible()
                } else {
                    aInHsButtonView.beVisible()
                    aInHsButtonView.text = nativeAd.callToAction
                }
                if (nativeAd.icon == null) {
                    if (nativeAd.icon?.drawable == null) {
                        aInHsIcon.beGone()
                    } else {
                        aInHsIcon.setImageDrawable(nativeAd.icon?.drawable)
                        aInHsIcon.beVisible()
                    }
                } else {
                    aInHsIcon.setImageDrawable(nativeAd.icon?.drawable)
                    aInHsIcon.beVisible()
                }
                adView.setNativeAd(nativeAd)

                h.flGoogleNative.apply {
                    removeAllViews()
                    addView(adView)
                }
            }
        }
    }

    /**
     * Sets up window styling, caller text, the tab pager, buttons, ads, the logo, notification
     * cleanup, back and home handling, analytics events and the ad counter collectors, in that
     * order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Guarded to API 29 and up, the first level that has navigation bar contrast enforcement.
        if (Build.VERSION.SDK_INT >= 29) {
            WindowStyleHelper.disableNavBarContrast(window)
        }
        forceLtr()

        setContentView(binding.root)
        // A non-matching application class gives null, which later means the navigation bar is
        // hidden and the full-screen-notification step is skipped.
        val app = try {
            application as? CallerIdSDKApplication
        } catch (_: Exception) {
            null
        }
        app?.let { d ->
            val navigationShowRatio = prefsHelper.navigationShowRatio
            // Rolls 1 to 100 and shows the navigation bar when the roll is at most the stored
            // ratio. Example: ratio 30 lets rolls 1 to 30 through, about a 30% chance; 0 never
            // shows it and 100 shows it every time. The result is stored on the application and
            // rolled again on each onCreate.
            d.isExecuteRandom = (1..100).random() <= navigationShowRatio
        }
        val isExecuteRandom = app?.isExecuteRandom ?: false
        if (!isExecuteRandom) {
            hideSysNavigationBar()
        }

        // Pads for the system bars. Bottom padding is applied only when the navigation bar is
        // kept, so with the bar hidden the content reaches the bottom edge. The insets are
        // returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.containerLayout) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                if (isExecuteRandom) systemBars.bottom else 0
            )
            insets
        }

        // Each field is set in its own try, so a failure on one view does not leave the others
        // empty.
        try {
            binding.cnTv.text = name
        } catch (_: Exception) {
        }
        try {
            binding.cdnTv.text = label
        } catch (_: Exception) {
        }
        try {
            binding.pnTv.text = phoneNumber
        } catch (_: Exception) {
        }
        try {
            binding.icTv2.text = subtitle
        } catch (_: Exception) {
        }

        try {
            // The literal "Unknown" is treated like an empty number and shows the private-number
            // text. Otherwise normalizeNumber strips formatting, so "+1 (555) 010-0000" becomes
            // "+15550100000", before the contact lookup. A null from either step also falls back
            // to the private-number text.
            val contactNumber = phoneNumber.takeIf { it != "Unknown" }
            binding.pnTvContact.text = if (!contactNumber.isNullOrEmpty()) {
                PhoneNumberUtils.normalizeNumber(contactNumber)
                    ?.let { formattedNumber -> getContactNameFromNumber(formattedNumber) }
                    ?: getString(R.string.ci_private_number)
            } else {
                getString(R.string.ci_private_number)
            }
        } catch (_: Exception) {
        }
        with(binding.viewPager2) {
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {})
            this.adapter = CallerPagerAdapter(this@CallerIdActivity, this@CallerIdActivity)
            // Keeps up to four pages on each side of the current one alive, so switching tabs does
            // not recreate their fragments.
            offscreenPageLimit = 4
        }

        // The tab configurator only removes the tab view's padding; it sets no text or icon.
        TabLayoutMediator(binding.ogTabs, binding.viewPager2) { tab, _ ->
            tab.view.setPadding(0, 0, 0, 0)
        }.attach()

        // Opens the app's launcher screen when the package has one, then closes this screen in
        // both cases.
        binding.answerButton.setSingleClickListener {
            packageManager.getLaunchIntentForPackage(packageName)?.let { startActivity(it) }
            finish()
        }

        binding.declineButton.setSingleClickListener { finish() }

        // Calls the number back; the screen closes once the dialer is open.
        binding.callButton.setSingleClickListener(onClick = CallerIdClickListener(this, 1))

        // When the ads manager is not ready yet, it is initialized and its readiness LiveData is
        // observed for this activity's lifecycle. Each true value runs setUpAds again, so setup
        // can run more than once during one screen.
        if (CallerAdsManager.isReadyToLoad()) {
            setUpAds()
        } else {
            CallerAdsManager.initialize(this@CallerIdActivity.applicationContext)
            lifecycleScope.launch {
                CallerAdsManager.isReadyToLoadLD.observe(this@CallerIdActivity) {
                    if (it) {
                        setUpAds()
                    }
                }
            }
        }

        // A null or zero logo id, or an id that fails to resolve, falls back to the default app
        // icon; when that is null too, the image keeps what the layout gave it. Any other
        // exception is swallowed.
        try {
            val appLogosId = (this.applicationContext as? CallerIdSDKApplication)?.appLogo
            if (appLogosId != null && appLogosId != 0) {
                try {
                    binding.lg2Iv.setImageResource(appLogosId)
                } catch (_: Resources.NotFoundException) {
                    // Use fallback default icon
                    val defaultIcon = getDefaultAppIcon()
                    if (defaultIcon != null) {
                        binding.lg2Iv.setImageDrawable(defaultIcon)
                    }
                }
            } else {
                // No app logo provided, use default
                val defaultIcon = getDefaultAppIcon()
                if (defaultIcon != null) {
                    binding.lg2Iv.setImageDrawable(defaultIcon)
                }
            }
        } catch (_: Exception) {
        }

        // When the screen was opened from the full-screen notification, that notification is
        // cancelled by its configured id, but only when notification permission is granted.
        if (action == "fullScreenNotif") {
            app?.fullScreenNotifConfig?.let { fsc ->
                if (CallerIdUtils.isNotificationPermissionGranted(this)) {
                    NotificationService(this).cancelNotificationById(fsc.notificationId)
                }
            }
        }

        // Registered with this activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        onBackPressedDispatcher.addCallback(this@CallerIdActivity, backCallback)

        if (homeKeyWatcher == null) {
            homeKeyWatcher = HomeKeyWatcher(this).apply {
                setListener(this@CallerIdActivity)
                startWatching()
            }
        }

        // Logs the base event and then a suffixed one. Example: with missed-call and no-answer
        // enabled and completed-call disabled, the second event is "Showed_OGCallerScreen_m_n".
        logEventE("Showed_OGCallerScreen")

        val prefsHelper = this.prefsHelper
        val builder = StringBuilder("Showed_OGCallerScreen")
        if (prefsHelper.isMissedCallFeatureEnable) builder.append("_m")
        if (prefsHelper.isCompleteCallFeatureEnable) builder.append("_c")
        if (prefsHelper.isNoAnswerFeatureEnable) builder.append("_n")

        logEventE(builder.toString())
        // The two collectors start each time the screen reaches RESUMED and are cancelled when it
        // leaves that state, so the counters are updated only while the screen is in the
        // foreground.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                launch {
                    adsSession?.impressionFlow?.collect { it2 ->
                        val (adsKey, inc) = it2
                        try {
                            // NATIVE_2_SCORE counts go to this screen's own ad slot;
                            // CONTENT_NATIVE counts go to the first ad container found inside the
                            // pager pages. If that page has not been created yet, the lookup is
                            // null and the update is skipped.
                            val view = when (adsKey) {
                                AdsKey.NATIVE_2_SCORE -> binding.mainLayout.includedAdContainerLt
                                AdsKey.CONTENT_NATIVE -> binding.viewPager2.findViewById<ConstraintLayout>(R.id.ad_container_lt)
                            }
                            view?.findViewById<TextView>(R.id.impr_count)?.setText("Count: $inc")
                        } catch (_: Exception) {
                        }
                    }
                }

                launch {
                    adsSession?.clickFlow?.collect { it2 ->
                        val (adsKey, inc) = it2
                        try {
                            val view = when (adsKey) {
                                AdsKey.NATIVE_2_SCORE -> binding.mainLayout.includedAdContainerLt
                                AdsKey.CONTENT_NATIVE -> binding.viewPager2.findViewById<ConstraintLayout>(R.id.ad_container_lt)
                            }
                            view?.findViewById<TextView>(R.id.click_count)?.setText("Count: $inc")
                        } catch (_: Exception) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Releases state, removes this activity from the shared ad listener list under the same lock
     * used when adding it, and destroys the shared banner and native ads. The cached native ad is
     * cleared, so the next screen's setUpAds starts a new load instead of reusing it.
     */
    override fun onDestroy() {
        cachedState = null
        sessionRef = null
        presenter = null
        adsSession = null
        synchronized(CallerAds.adsListeners) {
            CallerAds.adsListeners.remove(this)
        }
        CallerAds.destroyBannerAd()
        CallerAds.nativeAd?.destroy()
        CallerAds.nativeAd = null
        // Turn off the Home key listener
        homeKeyWatcher?.stopWatching()
        homeKeyWatcher = null
        // Open state is set true in onStart but false only here, so a screen that is stopped but
        // not destroyed still counts as open.
        CallerIdActivityStateTracker.setOpen(false)

        // super.onDestroy runs last so all cleanup above happens while the activity is still in
        // its destroying state.
        refreshLogDebug()
        super.onDestroy()
    }

    /**
     * Home and recents are both handled exactly like a back press. While backCallback is the
     * dispatcher's top enabled callback, its empty body runs and the screen stays open.
     */
    override fun onHomePressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onRecentsPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onStart() {
        super.onStart()
        CallerIdActivityStateTracker.setOpen(true)
    }

    /** Closes the screen (after the app or the dialer was opened from it). */
    fun closeScreen() {
        finish()
    }

    /**
     * Enabled from creation, so back presses reach this callback rather than the default handling
     * that would finish the activity, and its empty body leaves the screen as it is.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {

        }
    }

    companion object {
        const val DEFAULT_STATE = 0
    }
}
