package calbetec;

/**
 * Told how connecting the billing client ended, and when the connection is lost.
 */
public interface BillingStateListener {
    void onPurchaseResult(BillingResult billingResult);

    void onPurchaseDisconnected();
}
