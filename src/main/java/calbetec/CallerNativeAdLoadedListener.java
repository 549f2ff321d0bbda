package calbetec;

import com.google.android.gms.ads.nativead.NativeAd;
import com.syledor.callerid.ads.helpers.CallerIdAds;
import com.syledor.callerid.extensions.LogXKt;

import java.util.Iterator;

/**
 * A caller-ID native ad arrived: it becomes CallerAds.nativeAd and is handed to the listeners.
 * adsType is 1 (big native) or 2 (small native).
 */
public final class CallerNativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final String adUnitId;
    public final int adsType;

    public CallerNativeAdLoadedListener(String adUnitId, int adsType) {
        this.adUnitId = adUnitId;
        this.adsType = adsType;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        CallerAds.isLoading = false;
        CallerAds.isRequestInFlight = false;
        CallerAds.isNativeFailed = false;
        CallerAds.nativeAd = nativeAd;
        LogXKt.logDebug("callerAds::glNativeAds::onNativeAdLoaded - id: " + adUnitId);
        LogXKt.logEventE(adsType == 1 ? "Load_OGCallerAds_N" : "Load_OGCallerAds_NB");
        Iterator it = CallerBannerAdListener.snapshot().iterator();
        while (it.hasNext()) {
            ((CallerIdAds.CallerAdsListener) it.next()).cAdsLoadedNative(nativeAd);
        }
    }
}
