package calbetec;

/**
 * An element of a type's description (TypeParameterized adds its type parameters).
 */
public interface TypeElement {
}
