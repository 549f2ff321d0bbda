package calbetec;

import java.io.IOException;

/**
 * The hooks field of a ConfigMessage; its fields are kept as in FieldValue.
 */
public final class HookSet extends FieldValue {
    public static final Parser PARSER = new Parser(25);
    public static final HookSet DEFAULT_INSTANCE = new HookSet(ByteString.EMPTY);

    public HookSet(ByteString unknownFields) {
        super(unknownFields);
    }

    public HookSet(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        super(input, registry);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder toBuilder() {
        HookSetBuilder builder = HookSetBuilder.newBuilder();
        builder.mergeValue(this);
        return builder;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return HookSetBuilder.newBuilder();
    }
}
