package calbetec;

// Builder of a BillingResult; the fields are set directly before build().
public final class BillingResultBuilder {
    public int responseCode;
    public String debugMessage = "";

    public BillingResult build() {
        BillingResult result = new BillingResult();
        result.responseCode = this.responseCode;
        result.debugMessage = this.debugMessage;
        return result;
    }
}
