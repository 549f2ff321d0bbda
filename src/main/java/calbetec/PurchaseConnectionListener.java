package calbetec;

import com.raldavex.messenger.activitys.App_Main_Msg;
import com.raldavex.messenger.activitys.PurchaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The purchase screen's billing connection listener: once connected it asks for the details of
 * the one product and shows its price.
 */
public final class PurchaseConnectionListener implements BillingStateListener, BillingClientImpl.ProductDetailsListener {
    public final PurchaseActivity activity;

    public PurchaseConnectionListener(Object activity) {
        this.activity = (PurchaseActivity) activity;
    }

    @Override
    public void onPurchaseDisconnected() {
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_not_Established");
    }

    /** Only a successful response (code 0) continues. */
    @Override
    public void onPurchaseResult(BillingResult billingResult) {
        if (billingResult.responseCode != 0) {
            return;
        }
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_Established");
        ArrayList<Product> products = new ArrayList<>();
        products.add(new Product());
        this.activity.billingClient.queryProductDetails(new SkuParams(products), this);
    }

    @Override
    public void onProductDetails(List<SkuDetails> details) {
        if (details.isEmpty()) {
            return;
        }
        this.activity.productDetails = details.get(0);
        EventTracker.logEvent(App_Main_Msg.firebaseAnalytics, "PurchaseAct_Response");
        PurchaseOfferDetails offer = this.activity.productDetails.getOneTimePurchaseOfferDetails();
        if (offer != null) {
            this.activity.runOnUiThread(new ActivityRunnable(25, this.activity, offer.formattedPrice));
        }
    }
}
