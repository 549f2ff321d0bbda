package calbetec;

/**
 * The switch index of a generated message operation (see GeneratedMessage.methodIndex).
 */
public final class MethodIndex {
    private MethodIndex() {
    }

    public static int toSwitchIndex(int method) {
        return GeneratedMessage.methodIndex(method);
    }
}
