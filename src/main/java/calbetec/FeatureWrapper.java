package calbetec;

/**
 * A feature read from its source with its options; isEnabled tells whether it is on.
 */
public abstract class FeatureWrapper {
    public final FeatureSource delegate;
    public final FeatureOptions options;

    public FeatureWrapper(FeatureSource delegate, FeatureOptions options) {
        this.delegate = delegate;
        this.options = options;
    }

    public abstract boolean isEnabled();
}
