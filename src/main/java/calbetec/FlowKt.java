package calbetec;

/**
 * Factories of the values reflection objects compute on demand.
 */
public final class FlowKt {
    private FlowKt() {
    }

    /**
     * A softly held value, starting from initialValue when it is not null.
     */
    public static SoftValue createProvider(Object initialValue, Producer initializer) {
        return new SoftValue(initialValue, initializer);
    }
}
