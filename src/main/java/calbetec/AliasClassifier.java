package calbetec;

/**
 * A type alias as a classifier.
 */
public interface AliasClassifier extends ClassifierDescriptor {
}
