package calbetec;

import com.raldavex.messenger.util.Number_util;

/**
 * The phone-number helper as the app module binds it (ServiceProvider 20).
 */
public final class NumberHandler {
    public final Number_util phoneNumberUtils;

    public NumberHandler(Number_util phoneNumberUtils) {
        this.phoneNumberUtils = phoneNumberUtils;
    }
}
