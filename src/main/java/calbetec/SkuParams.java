package calbetec;

import java.util.List;

/**
 * Parameters of a product-details query: the products asked for, all of one type.
 */
public final class SkuParams {
    public final List<Product> productList;

    public SkuParams(List<Product> productList) {
        this.productList = productList;
    }
}
