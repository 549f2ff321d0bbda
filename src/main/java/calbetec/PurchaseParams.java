package calbetec;

/**
 * Parameters of acknowledging a purchase: the purchase token; kind names the request.
 */
public final class PurchaseParams {
    public final int kind;
    public Object purchaseToken;

    public PurchaseParams(int kind, boolean unused) {
        this.kind = kind;
    }
}
