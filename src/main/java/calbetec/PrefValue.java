package calbetec;

/**
 * Reads one stored preference value.
 */
public interface PrefValue<T> {
    T get();
}
