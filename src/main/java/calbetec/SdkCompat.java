/*
 * Thin wrappers over newer platform calls: SDK extension version lookups, window-insets animation
 * objects, and the process-exit history.
 */
package calbetec;

import android.app.ActivityManager;
import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.util.List;

public abstract class SdkCompat {

    public static int getSdkExtensionVersion30() {
        return SdkExtensions.getExtensionVersion(30);
    }

    public static int getSdkExtensionVersion31() {
        return SdkExtensions.getExtensionVersion(31);
    }

    // Extension 1000000 (ad services)
    public static int getAdServicesExtensionVersion() {
        return SdkExtensions.getExtensionVersion(1000000);
    }

    /**
     * lower holds the insets at the animation's smallest extent and upper at its largest.
     */
    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lower, Insets upper) {
        return new WindowInsetsAnimation.Bounds(lower, upper);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static List getHistoricalProcessExits(ActivityManager manager) {
        // A null package means the caller's own package; pid 0 and maxNum 0 mean every recorded
        // exit.
        return manager.getHistoricalProcessExitReasons(null, 0, 0);
    }

    public static void doNothing() {}
}
