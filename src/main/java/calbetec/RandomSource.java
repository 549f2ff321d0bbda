package calbetec;

// The app's default random number source.
public final class RandomSource {
    public static final DefaultRandom DEFAULT = new DefaultRandom();

    private RandomSource() {
    }
}
