package calbetec;

/**
 * Data that reports a numeric type tag.
 */
public interface EventType {
    /**
     * Returns a fixed tag that identifies the implementing type.
     */
    int getType();
}
