package calbetec;

import android.content.Context;

/**
 * Builder of the billing client: the context, the pending-purchases settings (factory) and the
 * listener told of purchases made through the billing flow (activityHolder).
 */
public final class AdConfigBuilder {
    public final Context context;
    public AdConfigFactory factory;
    public PurchasesUpdatedListener activityHolder;

    public AdConfigBuilder(Context context) {
        this.context = context;
    }

    public BillingClientImpl build() {
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        return new BillingClientImpl(context, factory, activityHolder);
    }
}
