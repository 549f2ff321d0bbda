package calbetec;

/**
 * Told that a value it draws has changed, so it must be drawn again.
 */
public interface Invalidatable {
    void invalidate();
}
