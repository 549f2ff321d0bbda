package calbetec;

/**
 * Base of the JVM type descriptions (a primitive, an object by internal name, ...).
 */
public abstract class PrimitiveTypes {
}
