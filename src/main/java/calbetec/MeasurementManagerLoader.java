package calbetec;

import android.adservices.measurement.MeasurementManager;
import android.annotation.SuppressLint;
import android.content.Context;

/**
 * Loads the measurement manager of the extension services for a context (kind 0); a
 * NoClassDefFoundError tells the caller the device has none.
 */
public final class MeasurementManagerLoader {
    public final Context context;
    public final int kind;

    public MeasurementManagerLoader(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @SuppressLint("NewApi")
    public Object invoke(Object context) {
        MeasurementManager manager = MeasurementManager.get((Context) context);
        return manager != null ? new MeasurementManagerAdapter(manager) : null;
    }
}
