package calbetec;

/**
 * Runs a query for a value.
 */
public interface QueryFunction extends FunctionOneArg {
}
