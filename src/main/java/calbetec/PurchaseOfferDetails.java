package calbetec;

import org.json.JSONObject;

/**
 * The one-time purchase offer of a product: its price and the token that buys it.
 */
public final class PurchaseOfferDetails {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String offerToken;

    public PurchaseOfferDetails(JSONObject json) {
        this.formattedPrice = json.optString("formattedPrice");
        this.priceAmountMicros = json.optLong("priceAmountMicros");
        this.priceCurrencyCode = json.optString("priceCurrencyCode");
        this.offerToken = json.optString("offerIdToken");
    }
}
