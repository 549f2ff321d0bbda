package calbetec;

import java.io.IOException;

/**
 * One item of a message's repeated extra list; its fields are kept as in FieldValue.
 */
public final class ExtraItemMessage extends FieldValue {
    public static final ProtoParser PARSER = new ProtoParser(3);

    public ExtraItemMessage(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        super(input, registry);
    }
}
