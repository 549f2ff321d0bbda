package calbetec;

/**
 * A property as its descriptor sees it: its name, the declaration it belongs to, its visibility, and
 * whether it is delegated (valid).
 */
public interface PropertyDeclaration {
    ClassName getName();

    DeclarationDescriptor getContainingDeclaration();

    VisibilityKind getVisibility();

    boolean isValid();
}
