package calbetec;

/**
 * Common type of the views that draw themselves from a state; it declares no members.
 */
public interface ViewRenderer {
}
