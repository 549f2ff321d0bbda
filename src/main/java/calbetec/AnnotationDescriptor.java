package calbetec;

/**
 * An annotation on a declaration.
 */
public interface AnnotationDescriptor {
}
