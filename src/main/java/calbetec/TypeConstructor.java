package calbetec;

/**
 * The constructor of a type: the class or type parameter it is declared by.
 */
public interface TypeConstructor {
    ClassifierRef getDeclaration();

    // The declaration as a classifier descriptor; null when it is none.
    default ClassifierDescriptor getDeclarationDescriptor() {
        ClassifierRef declaration = getDeclaration();
        return declaration instanceof ClassifierDescriptor ? (ClassifierDescriptor) declaration : null;
    }
}
