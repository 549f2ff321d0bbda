/*
 * Feature wrapper that passes its delegate and options to the base class and always reports itself
 * enabled.
 */
package calbetec;

public final class EnabledWrapper extends FeatureWrapper {
    @Override
    public final boolean isEnabled() {
        return true;
    }

    public EnabledWrapper(FeatureSource delegate, FeatureOptions enabled) {
        super(delegate, enabled);
    }
}
