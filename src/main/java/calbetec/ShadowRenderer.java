package calbetec;

/**
 * Draws the shadows that ShadowOperations describe.
 */
public interface ShadowRenderer {
}
