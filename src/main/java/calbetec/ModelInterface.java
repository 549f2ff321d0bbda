package calbetec;

/**
 * A Java type as the Kotlin reflection code models it.
 */
public interface ModelInterface {
}
