package calbetec;

import com.google.android.exoplayer2.util.Util;

/**
 * Searches in sorted arrays.
 */
public final class SearchUtils {
    private SearchUtils() {
    }

    // Index of the last element <= value (< value unless inclusive), kept within the array.
    public static int binarySearchFloor(long[] array, long value, boolean inclusive) {
        return Util.binarySearchFloor(array, value, inclusive, true);
    }
}
