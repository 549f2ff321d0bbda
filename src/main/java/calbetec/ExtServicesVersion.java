package calbetec;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.ext.SdkExtensions;

/**
 * The extension services level of an API 31 or 32 device, where AdServices come through them;
 * callers check the API level first.
 */
public final class ExtServicesVersion {
    public static final ExtServicesVersion INSTANCE = new ExtServicesVersion();

    private ExtServicesVersion() {
    }

    @SuppressLint("NewApi")
    public int getVersion() {
        return SdkExtensions.getExtensionVersion(Build.VERSION_CODES.S);
    }
}
