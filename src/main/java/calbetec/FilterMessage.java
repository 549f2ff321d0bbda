package calbetec;

import java.io.IOException;

/**
 * The message in the filter field of a QueryMessage; its fields are kept as in FieldValue.
 */
public final class FilterMessage extends FieldValue {
    public static final Parser PARSER = new Parser(30);
    public static final FilterMessage DEFAULT_INSTANCE = new FilterMessage(ByteString.EMPTY);

    public FilterMessage(ByteString unknownFields) {
        super(unknownFields);
    }

    public FilterMessage(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        super(input, registry);
    }

    public static FilterMessageBuilder newBuilder(FilterMessage prototype) {
        FilterMessageBuilder builder = new FilterMessageBuilder();
        builder.mergeFrom(prototype);
        return builder;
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
        return new FilterMessageBuilder();
    }
}
