/*
 * Passes a platform MeasurementManager to the base class and adds no behavior.
 */
package calbetec;

import android.adservices.measurement.MeasurementManager;

public final class MeasurementManagerAdapter extends MeasurementManagerBase {
   public MeasurementManagerAdapter(MeasurementManager manager) {
      super(manager);
   }
}
