package calbetec;

/**
 * Common type of the helpers that open a store; it declares no members.
 */
public interface Sizer {
}
