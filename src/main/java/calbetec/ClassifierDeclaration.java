package calbetec;

/**
 * A declaration that classifies values: a class or a type parameter.
 */
public interface ClassifierDeclaration extends Declaration {
}
