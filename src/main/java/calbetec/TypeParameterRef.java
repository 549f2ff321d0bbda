package calbetec;

/**
 * A type parameter, and the declaration it belongs to.
 */
public interface TypeParameterRef {
    Object containingDeclaration();
}
