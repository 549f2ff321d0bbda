package calbetec;

/**
 * A category that a PairState compares two of.
 */
public interface Category {
}
