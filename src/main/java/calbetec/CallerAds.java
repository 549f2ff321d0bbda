/*
 * Loads one caller-screen ad at a time, either an adaptive banner or a native ad, choosing between
 * them by the ad type stored for the context. The ad and the loading state live in shared static
 * fields. loadAds picks a random unit id from a JSON list held in preferences. isLoading and
 * isRequestInFlight block a second request while one is pending. When the chosen type has no ids,
 * the flags are cleared, the ad type is refreshed and every registered listener is told the load
 * failed; refreshAdsIfNeeded is the guarded entry point that re-reads the type before loading.
 */
package calbetec;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.syledor.callerid.ads.helpers.CallerIdAds;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.LogXKt;
import com.syledor.callerid.helpers.CallerIdActivityStateTracker;
import com.syledor.callerid.helpers.CallerNetStatusManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class CallerAds {
    /**
     * Registered CallerAdsListener objects; access is synchronized on the list itself, as
     * notifyAdsFailedToLoad does.
     */
    public static final ArrayList adsListeners = new ArrayList();
    /**
     * The single banner view currently held; destroyBannerAd detaches and destroys it before a new
     * one is created.
     */
    public static AdView bannerAdView = null;
    /**
     * While either failure flag is true, refreshAdsIfNeeded does nothing; within this class they
     * are only ever set to false.
     */
    public static boolean isBannerFailed = false;
    public static boolean isLoading = false;
    public static boolean isNativeFailed = false;
    /**
     * Set together with isLoading when a request starts; either one being true makes loadAds
     * return at once.
     */
    public static boolean isRequestInFlight = false;
    public static NativeAd nativeAd = null;

    /**
     * Types 1 and 2 load a native ad, and only when none is held; type 3 loads a banner; any other
     * type does nothing.
     */
    public static void loadAds(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        if (!isLoading && !isRequestInFlight) {
            // ad types: 1 = big native, 2 = small native, 3 = banner
            int currentAdsType = ContextKt.getCurrentAdsType(context);
            if (currentAdsType != 1 && currentAdsType != 2) {
                if (currentAdsType == 3) {
                    isLoading = true;
                    isRequestInFlight = true;
                    // parseIdList returns an empty list for a missing or malformed JSON value, so
                    // the empty branch below covers both cases.
                    List idList = parseIdList(ContextKt.getPrefsHelper(context).getBannerIDsList());
                    // With no ids, the flags are cleared so a later refresh may retry, and the ad
                    // type is refreshed before listeners hear of the failure.
                    if (idList.size() <= 0) {
                        LogXKt.logDebug("callerAds::glBannerAds::onFailure:done");
                        isLoading = false;
                        isRequestInFlight = false;
                        isBannerFailed = false;
                        ContextKt.refreshCurrentAdsType(context);
                        notifyAdsFailedToLoad();
                        return;
                    }
                    DefaultRandom random = RandomSource.DEFAULT;
                    // Picks one configured unit id at random, so repeated loads can use different
                    // ids.
                    String adUnitId = (String) CollectionUtils.randomElement(idList);
                    // The old banner is removed first, so at most one banner view is held at a
                    // time.
                    destroyBannerAd();
                    AdView adView = new AdView(context);
                    adView.setAdUnitId(adUnitId);
                    // The adaptive height is computed for the current orientation from the screen
                    // width in dp.
                    AdSize currentOrientationInlineAdaptiveBannerAdSize = AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(context, ContextKt.getScreenWidthDp(context));
                    Preconditions.checkNotNullExpressionValue(currentOrientationInlineAdaptiveBannerAdSize, "getCurrentOrientationInl\u2026AdaptiveBannerAdSize(...)");
                    adView.setAdSize(currentOrientationInlineAdaptiveBannerAdSize);
                    adView.setAdListener(new CallerBannerAdListener(adView, adUnitId, context));
                    AdRequest build = new AdRequest.Builder().build();
                    Preconditions.checkNotNullExpressionValue(build, "build(...)");
                    adView.loadAd(build);
                    isLoading = true;
                    LogXKt.logDebug("callerAds::glBannerAds::request_new_ads - id: " + adUnitId);
                    LogXKt.logEventE("Req_OGCallerAds_B");
                    return;
                }
            } else if (nativeAd == null) {
                isLoading = true;
                isRequestInFlight = true;
                List idList;
                // Type 1 reads the big native id list and type 2 the small one.
                if (currentAdsType != 1) {
                    if (currentAdsType != 2) {
                        idList = EmptyListSingleton.INSTANCE;
                    } else {
                        idList = parseIdList(ContextKt.getPrefsHelper(context).getNativeSmallIDsList());
                    }
                } else {
                    idList = parseIdList(ContextKt.getPrefsHelper(context).getNativeBigIDsList());
                }
                if (idList.size() <= 0) {
                    LogXKt.logDebug("callerAds::glNativeAds::onFailure:done");
                    isLoading = false;
                    isRequestInFlight = false;
                    isNativeFailed = false;
                    ContextKt.refreshCurrentAdsType(context);
                    notifyAdsFailedToLoad();
                    return;
                }
                DefaultRandom random = RandomSource.DEFAULT;
                String adUnitId = (String) CollectionUtils.randomElement(idList);
                NativeAd previousAd = nativeAd;
                if (previousAd != null) {
                    previousAd.destroy();
                }
                nativeAd = null;
                // The request carries an empty extras bundle registered for AdMobAdapter.
                AdRequest build2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, new Bundle()).build();
                Preconditions.checkNotNullExpressionValue(build2, "build(...)");
                // Both listeners receive the unit id and ad type, so each result can be tied to
                // the request that produced it.
                new AdLoader.Builder(context, adUnitId).forNativeAd(new CallerNativeAdLoadedListener(adUnitId, currentAdsType))
                        .withAdListener(new CallerNativeAdListener(context, adUnitId, currentAdsType)).build().loadAd(build2);
                // The event name is "Req_OGCallerAds_N" for type 1 and "Req_OGCallerAds_NB" for
                // type 2.
                StringBuilder sb = new StringBuilder("Req_OGCallerAds_");
                if (currentAdsType == 1) {
                    sb.append("N");
                } else {
                    sb.append("NB");
                }
                String eventName = sb.toString();
                LogXKt.logDebug("callerAds::glNativeAds::" + eventName + " - id: " + adUnitId);
                LogXKt.logEventE(eventName);
                isLoading = true;
            }
        }
    }

    /**
     * Null or empty input returns the empty list without parsing. A JSON value that parses to
     * null, or any parse exception, also returns the empty list, so callers never receive null.
     */
    public static List parseIdList(String str) {
        JsonConverter converter = new JsonConverter();
        if (str != null && str.length() != 0) {
            try {
                List list = (List) converter.fromJson(str, new IdListTypeToken().type);
                return list == null ? EmptyListSingleton.INSTANCE : list;
            } catch (Exception unused) {
                return EmptyListSingleton.INSTANCE;
            }
        }
        return EmptyListSingleton.INSTANCE;
    }

    /**
     * Safe to call when no banner is held. Detach failures are swallowed so the destroy and
     * null-out steps still run.
     */
    public static void destroyBannerAd() {
        try {
            View view = bannerAdView;
            ViewParent parent = view != null ? view.getParent() : null;
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(bannerAdView);
            }
        } catch (Exception unused) {
            // removal failures are ignored
        }
        BaseAdView baseAdView = bannerAdView;
        if (baseAdView != null) {
            baseAdView.destroy();
        }
        bannerAdView = null;
    }

    /**
     * Listeners are copied under the lock and called outside it, so a listener may register or
     * unregister during the callback without disturbing the iteration.
     */
    public static void notifyAdsFailedToLoad() {
        Iterable snapshot;
        ArrayList arrayList = adsListeners;
        synchronized (arrayList) {
            snapshot = CollectionUtils.toList(arrayList);
        }
        Iterator it = snapshot.iterator();
        while (it.hasNext()) {
            ((CallerIdAds.CallerAdsListener) it.next()).cAdsFailedToLoad();
        }
    }

    /**
     * Loads only when the network is connected, no request is pending, neither failure flag is set
     * and the caller id activity is not open. The ad type is refreshed first so loadAds uses the
     * current one.
     */
    public static void refreshAdsIfNeeded(Context context) {
        Preconditions.checkNotNullParameter(context, "context");
        if (CallerNetStatusManager.INSTANCE.isConnected() && !isLoading && !isRequestInFlight && !isBannerFailed && !isNativeFailed
                && !(Boolean) CallerIdActivityStateTracker.INSTANCE.isCallerIdActivityOpen().getValue()) {
            ContextKt.refreshCurrentAdsType(context);
            loadAds(context);
        }
    }
}
