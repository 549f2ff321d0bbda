/*
 * Forwards selected analytics events to a registered callback. onEvent ignores events whose name
 * is not in the registration's eventNames. For the rest, it uses the measurement library's mapped
 * name when one exists and dispatches it under the "events" key with code 2. The origin,
 * parameters and timestamp are not passed on.
 */
package calbetec;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;
import com.google.android.gms.measurement.internal.zzjm;

public final class AnalyticsEventListener implements AppMeasurementSdk.OnEventListener {
    public final EventFilterRegistration target;

    public AnalyticsEventListener(EventFilterRegistration registration) {
        this.target = registration;
    }

    @Override
    public final void onEvent(String str, String str2, Bundle bundle, long j) {
        EventFilterRegistration registration = this.target;
        if (registration.eventNames.contains(str2)) {
            Bundle bundle2 = new Bundle();
            EventNameMap nameMap = AnalyticsEvents.nameMap;
            String mapped = zzjm.zza(str2);
            if (mapped != null) {
                str2 = mapped;
            }
            bundle2.putString("events", str2);
            registration.callback.dispatch(2, bundle2);
        }
    }
}
