package calbetec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Array helpers: a list of the elements, the only element, and copies between byte arrays.
 */
public final class ArrayUtils {
    private ArrayUtils() {
    }

    public static List toList(Object[] array) {
        return array.length == 0 ? new ArrayList() : new ArrayList(Arrays.asList(array));
    }

    /** The array's only element; an empty array or one of more elements is an error. */
    public static Object single(Object[] array) {
        if (array.length == 0) {
            throw new java.util.NoSuchElementException("Array is empty.");
        }
        if (array.length > 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return array[0];
    }

    /** Copies source[start, end) into destination from destinationOffset. */
    public static byte[] copyInto(int destinationOffset, int start, int end, byte[] source, byte[] destination) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
