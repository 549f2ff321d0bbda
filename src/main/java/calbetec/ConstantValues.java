package calbetec;

/**
 * Values of constants.
 */
public final class ConstantValues {
    // The value of a constant that has none of its own.
    public static final Object DEFAULT = new Object() {
        @Override
        public String toString() {
            return "NO_VALUE";
        }
    };

    private ConstantValues() {
    }
}
