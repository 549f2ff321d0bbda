package calbetec;

/**
 * Called when updating the consent information failed, with the error text.
 */
public interface ConsentInfoUpdateFailureListener {
    void onConsentInfoUpdateFailure(StringHolder error);
}
