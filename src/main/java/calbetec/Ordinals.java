package calbetec;

/**
 * The switch index of a generated message operation (see GeneratedMessage.methodIndex).
 */
public final class Ordinals {
    private Ordinals() {
    }

    public static int of(int method) {
        return GeneratedMessage.methodIndex(method);
    }
}
