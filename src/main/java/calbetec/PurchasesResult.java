package calbetec;

/**
 * What a query of owned purchases gathered: its result and the purchases (null on failure); kind
 * is the billing event it answers.
 */
public final class PurchasesResult {
    public final int kind;
    public final Object result;
    public final Object purchases;

    public PurchasesResult(int kind, Object result, Object purchases) {
        this.kind = kind;
        this.result = result;
        this.purchases = purchases;
    }
}
