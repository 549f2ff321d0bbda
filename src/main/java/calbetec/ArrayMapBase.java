package calbetec;

/**
 * A map from small int ids to values, in the shape that fits its size (empty, one entry, array).
 */
public abstract class ArrayMapBase {
    public abstract int size();

    public abstract void put(int index, Object value);

    // The value under index, or null
    public abstract Object get(int index);
}
