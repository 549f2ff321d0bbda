package calbetec;

import java.util.List;

/**
 * What a product-details query gathered: the result code and message, the details found and the
 * products that came back without details.
 */
public final class ProductDetailsResult {
    public final int responseCode;
    public final Object debugMessage;
    public final Object productDetailsList;
    public final Object unfetchedProducts;

    public ProductDetailsResult(int responseCode, String debugMessage, List productDetailsList, List unfetchedProducts) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
        this.productDetailsList = productDetailsList;
        this.unfetchedProducts = unfetchedProducts;
    }
}
