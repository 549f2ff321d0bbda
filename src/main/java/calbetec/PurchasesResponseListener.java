package calbetec;

import java.util.List;

/**
 * Receives the owned purchases of one product type.
 */
public interface PurchasesResponseListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
