package calbetec;

import java.util.List;

/**
 * Billing listeners that only need to hear the answer; kind 11 ends the splash's restore of
 * subscriptions, which the app does not sell, so its answer is only logged.
 */
public final class BillingCallbacks implements PurchasesResponseListener {
    public final int kind;

    public BillingCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List purchases) {
        BillingLog.log("BillingCallbacks", "kind " + kind + ": " + billingResult + ", " + (purchases == null ? 0 : purchases.size()) + " purchases");
    }
}
