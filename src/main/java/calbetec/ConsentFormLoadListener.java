/*
 * Callback that is handed the ConsentForm once loading it succeeds.
 */
package calbetec;

public interface ConsentFormLoadListener {
    void onConsentFormLoadSuccess(ConsentForm consentForm);
}
