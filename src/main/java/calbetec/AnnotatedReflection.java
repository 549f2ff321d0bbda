package calbetec;

/**
 * An element seen through reflection that can carry annotations.
 */
public interface AnnotatedReflection {
}
