package calbetec;

/**
 * Hands out the memory that sample data is kept in.
 */
public interface SampleAllocator {
}
