package calbetec;

/**
 * Resolves the entries a Finder lists.
 */
public interface Resolver {
}
