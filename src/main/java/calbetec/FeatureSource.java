package calbetec;

/**
 * Where a feature's state comes from.
 */
public interface FeatureSource {
}
