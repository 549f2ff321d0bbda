package calbetec;

/**
 * Small number helpers of the drawing code.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /**
     * value brought into [0, length) by whole lengths, e.g. 110 with length 100 gives 10 and -10
     * gives 90.
     */
    public static float wrap(float value, float length) {
        return value - length * (float) Math.floor(value / length);
    }

    /** An alpha value held to 0..255. */
    public static int coerceAlpha(int alpha) {
        return Math.max(0, Math.min(255, alpha));
    }

    /** Adds the content to accumulator, reached by partial plus its name, when keyPath ends at it. */
    public static void resolveKeyPath(KeyPath keyPath, int depth, java.util.List accumulator, KeyPath partial, KeyPathElement content) {
        if (keyPath.fullyResolvesTo(content.getName(), depth)) {
            accumulator.add(partial.addKey(content.getName()).resolve(content));
        }
    }
}
