package calbetec;

/**
 * Converts the values of a TypeBinding's type.
 */
public interface ValueConverter {
}
