package calbetec;

/**
 * An entry stored in a GrowableAtomicArray.
 */
public interface ArrayEntry {
}
