package calbetec;

/**
 * A class as a declaration.
 */
public interface ClassDeclaration extends ClassifierDeclaration {
}
