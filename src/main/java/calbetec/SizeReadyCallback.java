package calbetec;

/**
 * Told the size a target will be drawn at, once it is known.
 */
public interface SizeReadyCallback {
    void onSizeReady(int width, int height);
}
