package calbetec;

/**
 * Options of a feature.
 */
public interface FeatureOptions {
}
