package calbetec;

/**
 * The state an animated item draws with at the current frame.
 */
public interface ItemState {
}
