package calbetec;

import com.android.billingclient.api.Purchase;
import com.raldavex.messenger.activitys.PurchaseActivity;

/**
 * Answer of acknowledging a purchase made on the purchase screen; kind 21 shows the success
 * dialog once the billing service accepted it. The purchase itself is recorded by the splash's
 * restore the next time the app starts.
 */
public final class PurchaseAckCallback implements ResultCallback {
    public final int kind;
    public final PurchaseActivity activity;
    public final Purchase purchase;

    public PurchaseAckCallback(int kind, PurchaseActivity activity, Purchase purchase) {
        this.kind = kind;
        this.activity = activity;
        this.purchase = purchase;
    }

    @Override
    public void onResult(Object data) {
        BillingResult result = (BillingResult) data;
        if (result.responseCode != 0) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!activity.isFinishing() && activity.successDialog != null) {
                activity.successDialog.show();
            }
        });
    }
}
