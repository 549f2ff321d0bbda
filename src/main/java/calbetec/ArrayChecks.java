package calbetec;

/**
 * Checks on arrays.
 */
public final class ArrayChecks {
    private ArrayChecks() {
    }

    // Throws a NullPointerException naming the index of the first null among the first length.
    public static Object[] checkElementsNotNull(int length, Object[] array) {
        for (int i = 0; i < length; i++) {
            if (array[i] == null) {
                throw new NullPointerException("at index " + i);
            }
        }
        return array;
    }
}
