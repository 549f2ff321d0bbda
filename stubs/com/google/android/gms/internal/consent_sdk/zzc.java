// Stand-in for the UMP consent SDK's internal form loader: there is no form to load on this device, so the
// failure listener is told so.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

import calbetec.ConsentFormLoadFailureListener;
import calbetec.ConsentFormLoadListener;
import calbetec.StringHolder;

public final class zzc {
    private final Handler main = new Handler(Looper.getMainLooper());

    public void zzb(ConsentFormLoadListener onSuccess, ConsentFormLoadFailureListener onFailure, boolean privacyOptions) {
        main.post(() -> onFailure.onConsentFormLoadFailure(new StringHolder("No available form can be built.")));
    }
}
