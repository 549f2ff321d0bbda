package calbetec;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.syledor.callerid.ads.helpers.CallerIdAds;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.LogXKt;

import java.util.Iterator;

/**
 * Outcome of a caller-ID banner request: a loaded banner becomes CallerAds.bannerAdView and is
 * handed to the listeners; a failure marks the banner failed and moves on to the next ad type.
 */
public final class CallerBannerAdListener extends AdListener {
    public final AdView adView;
    public final String adUnitId;
    public final Context context;

    public CallerBannerAdListener(AdView adView, String adUnitId, Context context) {
        this.adView = adView;
        this.adUnitId = adUnitId;
        this.context = context;
    }

    @Override
    public void onAdLoaded() {
        CallerAds.isLoading = false;
        CallerAds.isRequestInFlight = false;
        CallerAds.isBannerFailed = false;
        CallerAds.bannerAdView = adView;
        LogXKt.logDebug("callerAds::glBannerAds::onAdLoaded - id: " + adUnitId);
        LogXKt.logEventE("Load_OGCallerAds_B");
        Iterator it = CollectionUtils.toList(snapshot()).iterator();
        while (it.hasNext()) {
            ((CallerIdAds.CallerAdsListener) it.next()).cAdsLoadedBanner(adView);
        }
    }

    @Override
    public void onAdImpression() {
        Iterator it = CollectionUtils.toList(snapshot()).iterator();
        while (it.hasNext()) {
            ((CallerIdAds.CallerAdsListener) it.next()).cAdsImpression();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        CallerAds.isLoading = false;
        CallerAds.isRequestInFlight = false;
        CallerAds.isBannerFailed = true;
        LogXKt.logDebug("callerAds::glBannerAds::onFailure - " + loadAdError.getMessage());
        LogXKt.logEventE("Fail_OGCallerAds_B");
        ContextKt.refreshCurrentAdsType(context);
        CallerAds.notifyAdsFailedToLoad();
    }

    static Iterable snapshot() {
        synchronized (CallerAds.adsListeners) {
            return CollectionUtils.toList(CallerAds.adsListeners);
        }
    }
}
