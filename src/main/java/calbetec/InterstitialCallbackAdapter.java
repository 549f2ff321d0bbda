/*
 * Forwards two interstitial ad events to a mediation listener. When the ad is shown the listener
 * gets onAdOpened, and when it is dismissed it gets onAdClosed. Each call passes the stored
 * adapter as the source, and only these two events are forwarded.
 */
package calbetec;

import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

public final class InterstitialCallbackAdapter extends FullScreenContentCallback {

    public final AbstractAdViewAdapter adapter;

    public final MediationInterstitialListener listener;

    public InterstitialCallbackAdapter(AbstractAdViewAdapter adapter, MediationInterstitialListener listener) {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        this.listener.onAdClosed(this.adapter);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        this.listener.onAdOpened(this.adapter);
    }
}
