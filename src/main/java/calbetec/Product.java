package calbetec;

/**
 * One product of a product-details query: the app only sells the one-time product "lifetimenoads".
 */
public final class Product {
    public final String productId = "lifetimenoads";
    public final String productType = "inapp";
}
