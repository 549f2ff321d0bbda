package calbetec;

/**
 * Callback a StateHolder reports to.
 */
public interface StateCallback {
}
