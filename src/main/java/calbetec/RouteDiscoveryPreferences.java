/*
 * Static helper that starts a RouteDiscoveryPreference builder from the given features with active
 * scanning off; noOp does nothing.
 */
package calbetec;

import android.media.RouteDiscoveryPreference;

import com.google.android.gms.internal.ads.zzgtd;

public abstract class RouteDiscoveryPreferences{
    public RouteDiscoveryPreferences() {}

    public static RouteDiscoveryPreference.Builder createBuilder(zzgtd preferredFeatures) {
        return new RouteDiscoveryPreference.Builder(preferredFeatures, false);
    }

    public static void noOp() {}
}
