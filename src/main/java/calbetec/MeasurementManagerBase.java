package calbetec;

import android.adservices.measurement.MeasurementManager;

/**
 * Base of the measurement clients: the platform's measurement manager they call.
 */
public abstract class MeasurementManagerBase {
    public final MeasurementManager manager;

    public MeasurementManagerBase(MeasurementManager manager) {
        this.manager = manager;
    }
}
