package calbetec;

/**
 * The key of one extra value a KeyedExtras hands out.
 */
public interface ExtrasKey {
}
