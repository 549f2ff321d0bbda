package calbetec;

/**
 * A type seen through reflection.
 */
public interface TypeReflection {
}
