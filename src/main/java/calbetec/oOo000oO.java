package calbetec;

/**
 * A two-argument callback of the main screen's view model (a value paired with the latest of
 * another stream).
 */
public interface oOo000oO extends BinaryTransform {
}
