package calbetec;

/**
 * Called when a consent form closes; error is null unless showing it failed.
 */
public interface ConsentFormDismissedListener {
    void onConsentFormDismissed(StringHolder error);
}
