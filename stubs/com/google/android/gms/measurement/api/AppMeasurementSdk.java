// Stand-in for com.google.android.gms.measurement.api.AppMeasurementSdk of the measurement (Firebase
// analytics) SDK, which is not served: only the event listener type its callers implement.
package com.google.android.gms.measurement.api;

import android.os.Bundle;

public final class AppMeasurementSdk {
    private AppMeasurementSdk() {
    }

    /** Told of each analytics event logged: where it came from, its name, params and time. */
    public interface OnEventListener {
        void onEvent(String origin, String name, Bundle params, long timestampInMillis);
    }
}
