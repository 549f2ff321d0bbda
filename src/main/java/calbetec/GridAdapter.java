package calbetec;

/**
 * An adapter whose items are shown in a grid.
 */
public interface GridAdapter {
}
