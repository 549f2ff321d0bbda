package calbetec;

/**
 * Base of the values that may stand for no value.
 */
public abstract class NullableValueBase {
}
