package calbetec;

/**
 * Builds a HookSet; merging appends the other set's fields.
 */
public final class HookSetBuilder extends MessageBuilder {

    public static HookSetBuilder newBuilder() {
        return new HookSetBuilder();
    }

    public void mergeValue(HookSet other) {
        mergeUnknownFields(other.unknownFields);
    }

    @Override
    public HookSet buildPartial() {
        return new HookSet(this.unknownFields);
    }
}
