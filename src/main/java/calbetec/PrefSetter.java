package calbetec;

/**
 * Writes one stored preference value.
 */
public interface PrefSetter<T> {
    void set(T value);
}
