package calbetec;

/**
 * A method of a Java class, as a member scope reads it.
 */
public interface MethodElement {
}
