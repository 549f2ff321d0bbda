package calbetec;

import com.raldavex.messenger.activitys.Act_splash_screen;

/**
 * The splash's billing connection listener: once connected it asks for the owned one-time
 * purchases, which CallbackAdapter records (and then asks for the subscriptions).
 */
public final class SplashBillingListener implements BillingStateListener {
    public final Act_splash_screen activity;

    public SplashBillingListener(Act_splash_screen activity) {
        this.activity = activity;
    }

    @Override
    public void onPurchaseResult(BillingResult billingResult) {
        if (billingResult.responseCode == 0) {
            this.activity.billingClient.queryPurchases("inapp", new CallbackAdapter(this, 0));
        }
    }

    @Override
    public void onPurchaseDisconnected() {
    }
}
