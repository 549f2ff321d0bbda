package calbetec;

import android.adservices.measurement.MeasurementManager;
import android.net.Uri;
import android.os.OutcomeReceiver;
import android.view.InputEvent;

/**
 * Base of the measurement clients: the platform's measurement manager they call.
 */
public abstract class MeasurementManagerBase {
    public final MeasurementManager manager;

    public MeasurementManagerBase(MeasurementManager manager) {
        this.manager = manager;
    }

    /** Registers the source the event on the uri stands for; its outcome is not awaited. */
    public void registerSource(Uri uri, InputEvent event) {
        manager.registerSource(uri, event, Runnable::run, (OutcomeReceiver<Object, Exception>) null);
    }
}
