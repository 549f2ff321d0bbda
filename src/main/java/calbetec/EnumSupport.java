package calbetec;

/**
 * The switch index of a generated message operation (see GeneratedMessage.methodIndex).
 */
public final class EnumSupport {
    private EnumSupport() {
    }

    public static int ordinal(int method) {
        return GeneratedMessage.methodIndex(method);
    }
}
