package calbetec;

/**
 * Draws a ViewBase's view.
 */
public interface Renderer2 {
}
