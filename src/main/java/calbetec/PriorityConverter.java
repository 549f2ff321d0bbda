package calbetec;

/**
 * Maps the stored number of a Priority back to it.
 */
public final class PriorityConverter {
    private PriorityConverter() {
    }

    public static Priority fromValue(int value) {
        Priority[] values = Priority.values();
        if (value < 0 || value >= values.length) {
            throw new IllegalArgumentException("Unknown Priority for value " + value);
        }
        return values[value];
    }
}
