/*
 * Selects a platform measurement manager by API level and service version and wraps it in an
 * InputOwner, returning null when none is available; subclasses supply the three asynchronous
 * operations.
 */
package calbetec;

import android.adservices.measurement.MeasurementManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.view.InputEvent;

public abstract class MeasurementClientFactory {
    /**
     * Example: on API 34 with an AdServices version of 4 the first check fails, and since the
     * level is not 31 or 32 the extension version counts as 0, so the result is null.
     */
    public static final InputOwner createClient(Context context) {
        int sdk = Build.VERSION.SDK_INT;
        AdServicesVersion adServicesVersion = AdServicesVersion.INSTANCE;
        if (sdk >= 33) {
            adServicesVersion.getVersion();
        }
        int fallbackVersion = 0;
        int adServicesLevel = sdk >= 33 ? adServicesVersion.getVersion() : 0;
        InputOwner inputOwner = null;
        MeasurementManagerBase measurementManagerBase;
        // AdServices version 5 or above: the system MeasurementManager is used through an adapter.
        if (adServicesLevel >= 5) {
            Object systemService = context.getSystemService(MeasurementManager.class);
            MeasurementManager measurementManager = (MeasurementManager) systemService;
            measurementManagerBase = new MeasurementManagerAdapter(measurementManager);
        } else {
            // On API 31 and 32 the manager comes from the extension services
            ExtServicesVersion extServicesVersion = ExtServicesVersion.INSTANCE;
            if ((sdk == 31 || sdk == 32 ? extServicesVersion.getVersion() : fallbackVersion) >= 9) {
                MeasurementManagerLoader loader = new MeasurementManagerLoader(context, 0);
                Object loaded;
                try {
                    loaded = loader.invoke(context);
                } catch (NoClassDefFoundError e) {
                    int currentSdk = Build.VERSION.SDK_INT;
                    if (currentSdk == 31 || currentSdk == 32) {
                        extServicesVersion.getVersion();
                    }
                    loaded = null;
                }
                measurementManagerBase = (MeasurementManagerBase) loaded;
            } else {
                measurementManagerBase = null;
            }
        }
        return measurementManagerBase != null ? new InputOwner(measurementManagerBase) : inputOwner;
    }

    public abstract AsyncResult getMeasurementStatus();

    public abstract AsyncResult registerSource(Uri uri, InputEvent inputEvent);

    public abstract AsyncResult registerTrigger(Uri uri);
}
