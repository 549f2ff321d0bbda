// Stand-in for Play Billing's internal set of client feature flags sent with a product-details query.
package com.google.android.gms.internal.play_billing;

public final class zza {
    private final boolean[] flags;

    private zza(boolean[] flags) {
        this.flags = flags;
    }

    public static zza zza(boolean... flags) {
        return new zza(flags.clone());
    }

    public boolean isSet(int index) {
        return index < flags.length && flags[index];
    }
}
