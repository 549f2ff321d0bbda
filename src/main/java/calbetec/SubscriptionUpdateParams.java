package calbetec;

/**
 * How a billing flow replaces an earlier subscription; the app buys no subscription, so only the
 * replacement mode is kept.
 */
public final class SubscriptionUpdateParams {
    public final int replacementMode;

    public SubscriptionUpdateParams(int replacementMode) {
        this.replacementMode = replacementMode;
    }
}
