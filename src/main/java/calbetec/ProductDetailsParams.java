package calbetec;

/**
 * One product of a billing flow, with the token of the offer bought.
 */
public final class ProductDetailsParams {
    public final SkuDetails productDetails;
    public final String offerToken;

    public ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        this.productDetails = (SkuDetails) builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
