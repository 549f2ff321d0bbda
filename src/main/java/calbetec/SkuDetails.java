package calbetec;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Details of one product as the billing service describes it in JSON.
 */
public final class SkuDetails {
    public final String originalJson;
    public final JSONObject json;
    public final String productId;
    public final String productType;
    public final String title;
    public final String description;
    private final PurchaseOfferDetails oneTimePurchaseOfferDetails;

    public SkuDetails(String originalJson) throws JSONException {
        this.originalJson = originalJson;
        this.json = new JSONObject(originalJson);
        this.productId = json.optString("productId");
        this.productType = json.optString("type");
        if (productId.isEmpty()) {
            throw new IllegalArgumentException("Product id cannot be empty.");
        }
        if (productType.isEmpty()) {
            throw new IllegalArgumentException("Product type cannot be empty.");
        }
        this.title = json.optString("title");
        this.description = json.optString("description");
        JSONObject offer = json.optJSONObject("oneTimePurchaseOfferDetails");
        this.oneTimePurchaseOfferDetails = offer == null ? null : new PurchaseOfferDetails(offer);
    }

    /** The price of a one-time product, or null for a product without one. */
    public PurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + originalJson + "', productId='" + productId + "', productType='" + productType + "'}";
    }
}
