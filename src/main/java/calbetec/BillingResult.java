package calbetec;

/**
 * Outcome of one billing call: a response code (0 is OK) and a debug message.
 */
public final class BillingResult {
    public int responseCode;
    public String debugMessage = "";

    public static BillingResultBuilder newBuilder() {
        return new BillingResultBuilder();
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }

    @Override
    public String toString() {
        return "Response Code: " + responseCode + ", Debug Message: " + debugMessage;
    }
}
