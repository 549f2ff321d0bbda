package calbetec;

/**
 * Common type of the elements that carry a value; it declares no members.
 */
public interface ValueElement {
}
