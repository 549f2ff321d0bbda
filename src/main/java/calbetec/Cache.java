package calbetec;

/**
 * Common type of the caches; it declares no members.
 */
public interface Cache {
}
