package calbetec;

/**
 * Called when no consent form could be loaded, with the error text.
 */
public interface ConsentFormLoadFailureListener {
    void onConsentFormLoadFailure(StringHolder error);
}
