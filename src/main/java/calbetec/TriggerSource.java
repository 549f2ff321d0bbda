package calbetec;

/**
 * The value that only says "go": the params of a use case that takes none, or what a signal emits.
 */
public final class TriggerSource {
    public static final TriggerSource INSTANCE = new TriggerSource();
    public static final TriggerSource NONE = INSTANCE;

    private TriggerSource() {
    }

    @Override
    public String toString() {
        return "TriggerSource";
    }
}
