package calbetec;

/**
 * A type of the type checker after resolution.
 */
public interface ResolvedType {
}
