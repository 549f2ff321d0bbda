package calbetec;

import android.content.Context;

/**
 * MMS settings of one subscription, resolved against the context made for that subscription's
 * mcc and mnc.
 */
public final class MmsConfig {
    public final Context context;
    public final int subscriptionIndex;

    public MmsConfig(Context context, int subscriptionIndex) {
        this.context = context;
        this.subscriptionIndex = subscriptionIndex;
    }
}
