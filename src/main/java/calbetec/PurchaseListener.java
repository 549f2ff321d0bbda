/*
 * Serves a PurchaseActivity in two roles. It acknowledges purchases the billing client reports as
 * not yet acknowledged, and it sets the activity's bottom layout margin from the window insets.
 * Both roles read state from the activity given at construction.
 */
package calbetec;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.Purchase;
import com.raldavex.messenger.activitys.PurchaseActivity;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class PurchaseListener implements PurchaseUpdateListener, OnApplyWindowInsetsListener {
    public final PurchaseActivity activity;

    public PurchaseListener(PurchaseActivity purchaseActivity) {
        this.activity = purchaseActivity;
    }

    @Override // calbetec.PurchaseUpdateListener
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        // Reading this field makes sure PurchaseActivity is initialised.
        int i = PurchaseActivity.INITIAL_STATE;
        // Only a response code of 0 with a non-null list is processed; any other result is
        // ignored.
        if (billingResult.responseCode == 0 && list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Purchase purchase = (Purchase) it.next();
                JSONObject jSONObject = purchase.parsedJson;
                JSONObject jSONObject2 = purchase.parsedJson;
                // A missing purchaseState counts as 1 and a missing acknowledged flag counts as
                // true. So a purchase is acknowledged only when its state is not 4 and its JSON
                // has acknowledged explicitly false.
                if (jSONObject.optInt("purchaseState", 1) != 4 && !jSONObject2.optBoolean("acknowledged", true)) {
                    // The token key is read first, and purchaseToken is used when token is absent.
                    String optString = jSONObject2.optString("token", jSONObject2.optString("purchaseToken"));
                    if (optString == null) {
                        throw new IllegalArgumentException("Purchase token must be set");
                    }
                    PurchaseParams params = new PurchaseParams(2, false);
                    params.purchaseToken = optString;
                    PurchaseActivity purchaseActivity = this.activity;
                    // The callback receives the activity and the purchase so it can act on the
                    // acknowledgement result.
                    purchaseActivity.billingClient.acknowledgePurchase(params, new PurchaseAckCallback(21, purchaseActivity, purchase));
                }
            }
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsets2) {
        int i = PurchaseActivity.INITIAL_STATE;
        int i2 = windowInsets2.getInsets(2).bottom;
        ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) ((LinearLayout) this.activity.binding.bottomLayout).getLayoutParams();
        // The bottom margin equals the inset, so a 48 px inset gives a 48 px margin.
        marginLayoutParams.bottomMargin = i2;
        ((LinearLayout) this.activity.binding.bottomLayout).setLayoutParams(marginLayoutParams);
        // The insets are returned unchanged, so child views still receive them.
        return windowInsets2;
    }
}
