package calbetec;

/**
 * A measurement client: the platform measurement manager its calls go to.
 */
public final class InputOwner {
    public final MeasurementManagerBase measurementManager;

    public InputOwner(MeasurementManagerBase measurementManager) {
        this.measurementManager = measurementManager;
    }
}
