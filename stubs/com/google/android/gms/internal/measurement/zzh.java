// Stand-in for the measurement SDK's internal argument checks.
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class zzh {
    private zzh() {
    }

    /** Fails unless the list has at least count elements; name names the caller. */
    public static void zza(String name, int count, List<?> list) {
        if (list.size() < count) {
            throw new IllegalArgumentException(name + " operation requires at least " + count + " parameters found " + list.size());
        }
    }
}
