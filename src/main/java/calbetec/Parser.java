package calbetec;

import java.io.IOException;

/**
 * Parses one message type, chosen by kind: 4 Record2, 5 RequestMessage, 6 ItemsMessage, 22 RuleMessage; other kinds as ProtoParser.
 */
public final class Parser extends ProtoParser {

    public Parser(int kind) {
        super(kind);
    }

    @Override
    public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (this.kind) {
            case 4:
                return new Record2(input);
            case 5:
                return new RequestMessage(input, registry);
            case 6:
                return new ItemsMessage(input, registry);
            case 22:
                return new RuleMessage(input, registry);
            default:
                return super.parsePartialFrom(input, registry);
        }
    }
}
