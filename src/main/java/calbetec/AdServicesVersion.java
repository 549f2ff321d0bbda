package calbetec;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The AdServices extension level of the device (API 33 and up); callers check the API level first.
 */
public final class AdServicesVersion {
    public static final AdServicesVersion INSTANCE = new AdServicesVersion();

    private AdServicesVersion() {
    }

    @SuppressLint("NewApi")
    public int getVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.TIRAMISU);
    }
}
