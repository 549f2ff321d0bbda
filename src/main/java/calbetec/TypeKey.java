package calbetec;

/**
 * A type constructor as the key of a substitution.
 */
public interface TypeKey extends TypeConstructor {
}
