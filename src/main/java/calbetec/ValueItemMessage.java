package calbetec;

import java.io.IOException;

/**
 * One value field of a Message6 (first to fourth); its fields are kept as in FieldValue.
 */
public final class ValueItemMessage extends FieldValue {
    public static final Parser PARSER = new Parser(26);
    public static final ValueItemMessage DEFAULT_INSTANCE = new ValueItemMessage(ByteString.EMPTY);

    public ValueItemMessage(ByteString unknownFields) {
        super(unknownFields);
    }

    public ValueItemMessage(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        super(input, registry);
    }

    public static ValueBuilder newBuilder(ValueItemMessage prototype) {
        return new ValueBuilder().mergeFrom(prototype);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new ValueBuilder();
    }
}
