package calbetec;

/**
 * Gets the asynchronous events of a CodecWrapper's codec.
 */
public interface CodecCallback {
}
