package com.syledor.callerid.ads.helpers;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Callbacks of the caller-ID ads (loaded by calbetec.CallerAds).
 */
public final class CallerIdAds {

    private CallerIdAds() {
    }

    public interface CallerAdsListener {
        void cAdsImpression();

        void cAdsFailedToLoad();

        void cAdsLoadedBanner(AdView adView);

        void cAdsLoadedNative(NativeAd nativeAd);
    }
}
