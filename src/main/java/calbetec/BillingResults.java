package calbetec;

/**
 * The fixed results the billing client reports; OK is compared by reference by its callers.
 */
public final class BillingResults {
    public static final BillingResult OK = create(0, "");
    public static final BillingResult SERVICE_TIMEOUT = create(-3, "Timeout communicating with service.");
    public static final BillingResult SERVICE_DISCONNECTED = create(-1, "Service connection is disconnected.");
    public static final BillingResult FEATURE_NOT_SUPPORTED = create(-2, "Client does not support the feature.");
    public static final BillingResult API_VERSION_NOT_SUPPORTED = create(3, "Client does not support the feature.");
    public static final BillingResult INVALID_PRODUCT_TYPE = create(5, "Invalid product type.");
    public static final BillingResult INVALID_PURCHASE_TOKEN = create(5, "Invalid purchase token.");
    public static final BillingResult INTERNAL_ERROR = create(6, "An internal error occurred.");
    public static final BillingResult NULL_RESPONSE = create(4, "Item is unavailable for purchase.");
    /** The result billing events are logged with when no call result belongs to them. */
    public static final BillingResult defaultResult = INTERNAL_ERROR;

    private BillingResults() {
    }

    public static BillingResult create(int responseCode, String debugMessage) {
        BillingResultBuilder builder = BillingResult.newBuilder();
        builder.responseCode = responseCode;
        builder.debugMessage = debugMessage;
        return builder.build();
    }
}
