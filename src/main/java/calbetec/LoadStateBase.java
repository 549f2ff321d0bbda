package calbetec;

/**
 * Base of the load states (ConstantResult is a finished one).
 */
public abstract class LoadStateBase {
}
