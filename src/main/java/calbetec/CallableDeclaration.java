package calbetec;

/**
 * A declaration that can be called or read: a function or a property.
 */
public interface CallableDeclaration extends Declaration {
}
