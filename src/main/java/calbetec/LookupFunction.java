package calbetec;

/**
 * Looks a value up.
 */
public interface LookupFunction extends FunctionOneArg {
}
