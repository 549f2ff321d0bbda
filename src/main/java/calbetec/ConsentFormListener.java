package calbetec;

import android.util.Log;

/**
 * Listener of a consent form load; kind 3 keeps the loaded form for the app (AppScopeProvider),
 * kind 4 logs why none loaded.
 */
public final class ConsentFormListener implements ConsentFormLoadListener, ConsentFormLoadFailureListener {
    public final int kind;

    public ConsentFormListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        AppScopeProvider.consentForm = consentForm;
    }

    @Override
    public void onConsentFormLoadFailure(StringHolder error) {
        Log.w("ConsentForm", "No consent form: " + (error == null ? null : error.value));
    }
}
