package calbetec;

/**
 * Base of the address values (see ParamsBase).
 */
public abstract class AbstractAddress extends ParamsBase {
}
