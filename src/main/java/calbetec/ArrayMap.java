package calbetec;

import java.util.Arrays;

/**
 * A map of int ids to values stored at their id in an array that grows as needed; size counts the
 * ids that hold a value.
 */
public final class ArrayMap extends ArrayMapBase {
    public Object[] array = new Object[20];
    public int size;

    @Override
    public int size() {
        return this.size;
    }

    @Override
    public void put(int index, Object value) {
        if (index >= this.array.length) {
            this.array = Arrays.copyOf(this.array, Math.max(index + 1, this.array.length * 2));
        }
        if (this.array[index] == null) {
            this.size++;
        }
        this.array[index] = value;
    }

    @Override
    public Object get(int index) {
        return index < this.array.length ? this.array[index] : null;
    }
}
