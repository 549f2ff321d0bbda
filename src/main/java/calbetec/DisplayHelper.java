package calbetec;

/**
 * Gives access to the display video frames are shown on.
 */
public interface DisplayHelper {
}
