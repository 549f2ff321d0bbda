package calbetec;

/**
 * A classifier (class, type alias or type parameter) as a declaration.
 */
public interface ClassifierDescriptor extends ClassifierDeclaration {
}
