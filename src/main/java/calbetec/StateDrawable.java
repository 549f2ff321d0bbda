package calbetec;

/**
 * A drawable that draws animated items; invalidateSelf asks for the next frame.
 */
public interface StateDrawable {
    void invalidateSelf();
}
