package calbetec;

/**
 * Holder of the operations; one shared instance.
 */
public final class OperationsHolder {
    public static final OperationsHolder INSTANCE = new OperationsHolder();

    private OperationsHolder() {
    }
}
