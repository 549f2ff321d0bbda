package calbetec;

import java.io.IOException;

/**
 * One item of a message's repeated item list; its fields are kept as in FieldValue.
 */
public final class ItemMessage extends FieldValue {
    public static final ProtoParser PARSER = new ProtoParser(2);
    public static final ItemMessage DEFAULT_INSTANCE = new ItemMessage(ByteString.EMPTY);

    public ItemMessage(ByteString unknownFields) {
        super(unknownFields);
    }

    public static ItemMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public ItemMessage(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        super(input, registry);
    }
}
