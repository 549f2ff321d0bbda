package calbetec;

/**
 * Takes values by key.
 */
public interface ValueWriter {
    void writeLong(String key, long value);
}
