package calbetec;

/**
 * The visibility of a declaration seen through reflection.
 */
public interface VisibilityReflection {
}
