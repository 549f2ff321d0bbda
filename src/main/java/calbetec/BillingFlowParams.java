package calbetec;

import java.util.ArrayList;
import java.util.List;

/**
 * What a billing flow buys: the product list and its options.
 */
public final class BillingFlowParams {
    public boolean usePackageName;
    public SubscriptionUpdateParams subscriptionUpdateParams;
    public ArrayList extraProducts;
    public List<ProductDetailsParams> productList;
}
