// Stand-in for the UMP consent SDK's ConsentInformation (UMP is not served). This device needs no consent form:
// an update always succeeds, no form is ever available and ads may be requested.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import calbetec.ConsentFormDismissedListener;
import calbetec.ConsentInfoUpdateFailureListener;
import calbetec.ConsentInfoUpdateListener;

public final class zzj {
    public static final int CONSENT_STATUS_NOT_REQUIRED = 1;
    public static final int PRIVACY_OPTIONS_NOT_REQUIRED = 2;

    private static zzj instance;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean updated;

    private zzj() {
    }

    public static synchronized zzj get(Context context) {
        if (instance == null) {
            instance = new zzj();
        }
        return instance;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            ConsentInfoUpdateListener onSuccess, ConsentInfoUpdateFailureListener onFailure) {
        main.post(() -> {
            updated = true;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return CONSENT_STATUS_NOT_REQUIRED;
    }

    public int getPrivacyOptionsRequirementStatus() {
        return PRIVACY_OPTIONS_NOT_REQUIRED;
    }

    public boolean isConsentFormAvailable() {
        return false;
    }

    public boolean canRequestAds() {
        return updated;
    }

    /** Shows the privacy options form; none is required here, so the listener hears at once that it closed. */
    public void showPrivacyOptionsForm(Activity activity, ConsentFormDismissedListener onDismissed) {
        main.post(() -> onDismissed.onConsentFormDismissed(null));
    }

    public void reset() {
        updated = false;
    }
}
