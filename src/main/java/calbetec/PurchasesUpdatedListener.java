package calbetec;

import java.util.List;

/**
 * Told of purchases made or failed through the billing flow; purchases is null when none came back.
 */
public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List purchases);
}
