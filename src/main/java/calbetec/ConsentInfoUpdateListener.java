package calbetec;

/**
 * Called once the consent information has been updated.
 */
public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdateSuccess();
}
