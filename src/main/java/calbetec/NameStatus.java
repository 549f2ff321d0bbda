package calbetec;

/**
 * Reads a method's kind code (1 to 4): codes 3 and 4 mark a synthesized method.
 */
public final class NameStatus {
    private NameStatus() {
    }

    public static boolean isSynthesized(int kind) {
        return kind == 3 || kind == 4;
    }
}
