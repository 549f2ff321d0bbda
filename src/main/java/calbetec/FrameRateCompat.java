package calbetec;

/**
 * Marks that frame rate changes can be asked of the display (there is one instance).
 */
public final class FrameRateCompat {
    public static final FrameRateCompat INSTANCE = new FrameRateCompat();

    private FrameRateCompat() {
    }
}
