package calbetec;

import java.io.IOException;

/**
 * The message in the state and mode fields of a QueryMessage; its fields are kept as in FieldValue.
 */
public final class StateMessage extends FieldValue {
    public static final Parser PARSER = new Parser(29);
    public static final StateMessage DEFAULT_INSTANCE = new StateMessage(ByteString.EMPTY);

    public StateMessage(ByteString unknownFields) {
        super(unknownFields);
    }

    public StateMessage(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        super(input, registry);
    }

    public static StateMessageBuilder newBuilder(StateMessage prototype) {
        StateMessageBuilder builder = new StateMessageBuilder();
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
        return new StateMessageBuilder();
    }
}
