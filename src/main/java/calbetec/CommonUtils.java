package calbetec;

/**
 * Small helpers shared by the list builders and the curve lookups.
 */
public final class CommonUtils {
    private CommonUtils() {
    }

    /** The value the fraction (0 to 1) of the way from start to end. */
    public static int interpolate(float fraction, int start, int end) {
        return start + Math.round(fraction * (end - start));
    }

    /** Returns value; a negative value throws, naming the argument. */
    public static int checkNonNegative(int value, String name) {
        return CollectionChecks.checkNonNegative(value, name);
    }
}
