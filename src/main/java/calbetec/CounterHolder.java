package calbetec;

import androidx.collection.SimpleArrayMap;

/**
 * A small array-backed map, sized for the given number of entries at first.
 */
public class CounterHolder extends SimpleArrayMap<Object, Object> {

    public CounterHolder(int capacity) {
        super(capacity);
    }

    /**
     * Replaces the value at the index and returns the old one.
     */
    public Object setAt(int index, Object value) {
        return setValueAt(index, value);
    }
}
