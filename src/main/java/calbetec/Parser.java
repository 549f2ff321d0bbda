package calbetec;

import java.io.IOException;

/**
 * Parses one message type, chosen by kind: 4 Record2, 5 RequestMessage, 6 ItemsMessage, 18 ItemList2,
 * 20 ByteStringListMessage, 22 RuleMessage, 24 ConfigMessage, 25 HookSet, 26 ValueItemMessage, 27 Message6,
 * 28 QueryMessage, 29 StateMessage, 30 FilterMessage; other kinds as ProtoParser.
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
            case 18:
                return new ItemList2(input, registry);
            case 20:
                return new ByteStringListMessage(input);
            case 22:
                return new RuleMessage(input, registry);
            case 24:
                return new ConfigMessage(input, registry);
            case 25:
                return new HookSet(input, registry);
            case 26:
                return new ValueItemMessage(input, registry);
            case 27:
                return new Message6(input, registry);
            case 28:
                return new QueryMessage(input, registry);
            case 29:
                return new StateMessage(input, registry);
            case 30:
                return new FilterMessage(input, registry);
            default:
                return super.parsePartialFrom(input, registry);
        }
    }
}
