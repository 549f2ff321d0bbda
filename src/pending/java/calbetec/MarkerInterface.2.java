package calbetec;

/**
 * Declares no members; types implement it only to be marked.
 */
public interface MarkerInterface {
}
