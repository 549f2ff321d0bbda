package calbetec;

/**
 * Builder of ProductDetailsParams: the product to buy and the token of the offer taken.
 */
public final class ProductDetailsParamsBuilder {
    public Object productDetails;
    public String offerToken;
}
