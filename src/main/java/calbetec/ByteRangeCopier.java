package calbetec;

/**
 * Copies length bytes from offset into a new array.
 */
public interface ByteRangeCopier {
    byte[] copyRange(int offset, byte[] bytes, int length);
}
