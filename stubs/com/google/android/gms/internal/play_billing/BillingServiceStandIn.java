// Stand-in for the Play Store's in-app billing service (not available here). It sells one product, "lifetimenoads",
// at a fixed price, owns nothing and lets no purchase go through, so the app stays unpaid. Only a test may record an
// owned purchase, by calling recordPurchaseForTest; clearForTest forgets it again.
package com.google.android.gms.internal.play_billing;

import android.content.Context;
import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class BillingServiceStandIn implements zzam {
    public static final String PRODUCT_ID = "lifetimenoads";
    public static final String FORMATTED_PRICE = "$4.99";
    public static final long PRICE_MICROS = 4_990_000L;
    public static final String CURRENCY = "USD";

    private static final int OK = 0;
    private static final int BILLING_UNAVAILABLE = 3;
    private static final int ITEM_NOT_OWNED = 8;

    private static final BillingServiceStandIn INSTANCE = new BillingServiceStandIn();
    private static final List<String> ownedPurchases = new ArrayList<>();

    private BillingServiceStandIn() {
    }

    /** The service a billing client gets once it has connected. */
    public static zzam bind(Context context) {
        return INSTANCE;
    }

    /** For tests only: the service reports an owned, acknowledged purchase of productId from now on. */
    public static synchronized void recordPurchaseForTest(String productId, String packageName) {
        try {
            JSONObject purchase = new JSONObject()
                    .put("orderId", "GPA.TEST-" + (ownedPurchases.size() + 1))
                    .put("packageName", packageName)
                    .put("productId", productId)
                    .put("purchaseTime", System.currentTimeMillis())
                    .put("purchaseState", 0)
                    .put("purchaseToken", "test-token-" + productId)
                    .put("quantity", 1)
                    .put("acknowledged", true);
            ownedPurchases.add(purchase.toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** For tests only: forgets every recorded purchase. */
    public static synchronized void clearForTest() {
        ownedPurchases.clear();
    }

    private static Bundle result(int code, String message) {
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", code);
        bundle.putString("DEBUG_MESSAGE", message);
        return bundle;
    }

    @Override
    public synchronized Bundle zzd(int apiVersion, String packageName, String purchaseToken, Bundle extras) {
        for (String json : ownedPurchases) {
            if (json.contains("\"" + purchaseToken + "\"")) {
                return result(OK, "");
            }
        }
        return result(ITEM_NOT_OWNED, "Item not owned.");
    }

    @Override
    public Bundle zzf(int apiVersion, String packageName, String productId, String productType, Bundle extras) {
        return result(BILLING_UNAVAILABLE, "Purchases are not available on this device.");
    }

    @Override
    public Bundle zzh(int apiVersion, String packageName, String productType, String continuationToken) {
        return zzi(apiVersion, packageName, productType, continuationToken, null);
    }

    @Override
    public synchronized Bundle zzi(int apiVersion, String packageName, String productType, String continuationToken, Bundle extras) {
        ArrayList<String> items = new ArrayList<>();
        ArrayList<String> data = new ArrayList<>();
        ArrayList<String> signatures = new ArrayList<>();
        if ("inapp".equals(productType)) {
            for (String json : ownedPurchases) {
                try {
                    items.add(new JSONObject(json).getString("productId"));
                } catch (JSONException e) {
                    continue;
                }
                data.add(json);
                signatures.add("");
            }
        }
        Bundle bundle = result(OK, "");
        bundle.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", items);
        bundle.putStringArrayList("INAPP_PURCHASE_DATA_LIST", data);
        bundle.putStringArrayList("INAPP_DATA_SIGNATURE_LIST", signatures);
        return bundle;
    }

    @Override
    public Bundle zzj(int apiVersion, String packageName, String productType, Bundle skus, Bundle extras) {
        ArrayList<String> details = new ArrayList<>();
        ArrayList<String> ids = skus == null ? null : skus.getStringArrayList("ITEM_ID_LIST");
        if ("inapp".equals(productType) && ids != null && ids.contains(PRODUCT_ID)) {
            try {
                JSONObject offer = new JSONObject()
                        .put("priceAmountMicros", PRICE_MICROS)
                        .put("priceCurrencyCode", CURRENCY)
                        .put("formattedPrice", FORMATTED_PRICE)
                        .put("offerIdToken", "offer-" + PRODUCT_ID);
                JSONObject product = new JSONObject()
                        .put("productId", PRODUCT_ID)
                        .put("type", "inapp")
                        .put("title", "Remove ads")
                        .put("name", "Remove ads")
                        .put("description", "Use the app without ads, for life.")
                        .put("price", FORMATTED_PRICE)
                        .put("price_amount_micros", PRICE_MICROS)
                        .put("price_currency_code", CURRENCY)
                        .put("oneTimePurchaseOfferDetails", offer);
                details.add(product.toString());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        Bundle bundle = result(OK, "");
        bundle.putStringArrayList("DETAILS_LIST", details);
        return bundle;
    }
}
