package calbetec;

/**
 * Marker of the function types (Producer, FunctionOneArg, SuspendFunction2, ...).
 */
public interface Callback2 {
}
