package calbetec;

/**
 * Receives the result of one billing call.
 */
public interface BillingResultHandler {
    void handleResult(BillingResult result);
}
