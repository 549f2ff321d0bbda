package calbetec;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.syledor.callerid.ads.helpers.CallerIdAds;
import com.syledor.callerid.extensions.ContextKt;
import com.syledor.callerid.extensions.LogXKt;

import java.util.Iterator;

/**
 * Events of a caller-ID native ad request; a failure marks the native ad failed and moves on to
 * the next ad type. adsType is 1 (big native) or 2 (small native).
 */
public final class CallerNativeAdListener extends AdListener {
    public final Context context;
    public final String adUnitId;
    public final int adsType;

    public CallerNativeAdListener(Context context, String adUnitId, int adsType) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adsType = adsType;
    }

    @Override
    public void onAdImpression() {
        Iterator it = CallerBannerAdListener.snapshot().iterator();
        while (it.hasNext()) {
            ((CallerIdAds.CallerAdsListener) it.next()).cAdsImpression();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        CallerAds.isLoading = false;
        CallerAds.isRequestInFlight = false;
        CallerAds.isNativeFailed = true;
        CallerAds.nativeAd = null;
        LogXKt.logDebug("callerAds::glNativeAds::onFailure - " + loadAdError.getMessage());
        LogXKt.logEventE(adsType == 1 ? "Fail_OGCallerAds_N" : "Fail_OGCallerAds_NB");
        ContextKt.refreshCurrentAdsType(context);
        CallerAds.notifyAdsFailedToLoad();
    }
}
