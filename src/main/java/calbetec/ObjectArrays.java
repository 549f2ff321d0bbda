package calbetec;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iteration over plain object arrays.
 */
public final class ObjectArrays {
    private ObjectArrays() {
    }

    // An iterator over the array's elements in order.
    public static Iterator fromArray(Object[] array) {
        return new ArrayIterator(array);
    }

    private static final class ArrayIterator implements Iterator {
        private final Object[] array;
        private int index;

        ArrayIterator(Object[] array) {
            this.array = array;
        }

        @Override
        public boolean hasNext() {
            return this.index < this.array.length;
        }

        @Override
        public Object next() {
            if (this.index >= this.array.length) {
                throw new NoSuchElementException(Integer.toString(this.index));
            }
            return this.array[this.index++];
        }
    }
}
