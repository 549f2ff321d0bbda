package calbetec;

/**
 * Something decoded video output buffers are handed to for drawing.
 */
public interface OutputBufferRenderer {
}
