// Stand-in for the Google Mobile Ads SDK's internal list of strings (the SDK is not served here).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;

public final class zzgtd extends ArrayList<String> {
    public zzgtd() {
    }

    public zzgtd(Collection<String> items) {
        super(items);
    }
}
