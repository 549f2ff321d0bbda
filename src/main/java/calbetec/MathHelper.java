package calbetec;

/**
 * Interpolation of the shape paths.
 */
public final class MathHelper {
    // base moved by fraction of the way from "from" to "to".
    public static float interpolate(float to, float from, float fraction, float base) {
        return base + fraction * (to - from);
    }
}
