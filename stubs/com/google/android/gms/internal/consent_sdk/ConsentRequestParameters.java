// Stand-in for the UMP consent SDK's ConsentRequestParameters: whether the user is under the age of consent.
package com.google.android.gms.internal.consent_sdk;

public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(boolean tagForUnderAgeOfConsent) {
        this.tagForUnderAgeOfConsent = tagForUnderAgeOfConsent;
    }
}
