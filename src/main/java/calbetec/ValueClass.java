package calbetec;

/**
 * Base of the classes that wrap one value (NormalClass).
 */
public abstract class ValueClass {
}
