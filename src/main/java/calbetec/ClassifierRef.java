package calbetec;

/**
 * A declaration that classifies types: a class or a type parameter.
 */
public interface ClassifierRef {
}
