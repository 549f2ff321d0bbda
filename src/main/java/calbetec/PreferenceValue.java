package calbetec;

/**
 * A stored preference that can be read and replaced.
 */
public interface PreferenceValue<T> extends PrefValue<T> {
    void setValue(T value);
}
