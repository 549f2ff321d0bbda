package calbetec;

/**
 * Declares no members; it only tags the types that implement it.
 * Declares no members; types implement it only to be marked.
 */
public interface MarkerInterface {
}
