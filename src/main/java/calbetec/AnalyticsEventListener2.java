/*
 * Forwards measurement SDK events to the controller's owner as a bundle of name, timestamp and
 * params, dispatched with code 3, and drops any event whose origin is null or whose name is in the
 * blocked set.
 */
package calbetec;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventListener2 implements AppMeasurementSdk.OnEventListener {
    public final AnalyticsController owner;

    public AnalyticsEventListener2(AnalyticsController analyticsController) {
        this.owner = analyticsController;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle params, long timestampInMillis) {
        if (origin != null) {
            if (!EventFilters.blockedEvents.contains(name)) {
                Bundle event = new Bundle();
                event.putString("name", name);
                event.putLong("timestampInMillis", timestampInMillis);
                event.putBundle("params", params);
                // owner.owner is dereferenced on every accepted event, so it must be set before
                // events start to arrive.
                this.owner.owner.dispatch(3, event);
            }
        }
    }
}
