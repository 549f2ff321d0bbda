package calbetec;

/**
 * Computes the supertypes of a type constructor, when first asked for.
 */
public interface TypeConstructorOwner extends Producer {
}
