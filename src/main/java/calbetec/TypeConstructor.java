package calbetec;

/**
 * The constructor of a type: the class or type parameter it is declared by.
 */
public interface TypeConstructor {
    ClassifierRef getDeclaration();
}
