package calbetec;

import com.google.android.gms.internal.play_billing.zzbs;
import com.google.android.gms.internal.play_billing.zzic;

/**
 * Runs when a purchases query takes too long: logs the timeout on the client and answers the
 * listener with the timeout result and no purchases.
 */
public final class PurchasesQueryTimeout implements Runnable {
    public final BillingClientImpl client;
    public final PurchasesResponseListener listener;

    public PurchasesQueryTimeout(BillingClientImpl client, PurchasesResponseListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        BillingResult result = BillingResults.SERVICE_TIMEOUT;
        this.client.logFailure(9, zzic.EXECUTE_ASYNC_TIMEOUT, result);
        this.listener.onPurchasesUpdated(result, zzbs.zzk());
    }
}
