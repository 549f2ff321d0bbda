package calbetec;

/**
 * A declaration that holds members: a class or a package fragment.
 */
public interface ContainingDeclaration extends Declaration {
}
