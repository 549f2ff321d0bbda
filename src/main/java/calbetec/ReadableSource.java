package calbetec;

/**
 * A source that can be read.
 */
public interface ReadableSource {
}
