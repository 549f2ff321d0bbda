package calbetec;

/**
 * A type parameter as a classifier declaration.
 */
public interface TypeParameterDescriptor extends ClassifierRef, TypeParameter {
}
