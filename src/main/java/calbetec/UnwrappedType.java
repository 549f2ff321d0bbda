package calbetec;

/**
 * A type as it is, not a wrapper that computes another type on demand.
 */
public abstract class UnwrappedType extends KotlinType {
}
