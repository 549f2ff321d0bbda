package calbetec;

import java.io.IOException;

/**
 * Parses one message type, chosen by kind: 1 FieldValue, 2 ItemMessage, 3 ExtraItemMessage,
 * 23 ProtoMessage.
 */
public class ProtoParser {
    public final int kind;

    public ProtoParser(int kind) {
        this.kind = kind;
    }

    public MessageLite parsePartialFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        switch (this.kind) {
            case 1:
                return new FieldValue(input, registry);
            case 2:
                return new ItemMessage(input, registry);
            case 3:
                return new ExtraItemMessage(input, registry);
            case 23:
                return new ProtoMessage(input, registry);
            default:
                throw new IllegalStateException("No message of kind " + this.kind);
        }
    }

    /**
     * The message encoded in bytes; it must be complete and initialized.
     */
    public MessageLite parseFrom(byte[] bytes) throws InvalidProtocolBufferException {
        CodedInputStream input = CodedInputStream.newInstance(bytes);
        MessageLite message;
        try {
            message = parsePartialFrom(input, ExtensionRegistryLite.getEmptyRegistry());
            input.checkLastTagWas(0);
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e.getMessage());
        }
        if (!message.isInitialized()) {
            InvalidProtocolBufferException e = new InvalidProtocolBufferException("Message was missing required fields.");
            e.unfinishedMessage = message;
            throw e;
        }
        return message;
    }
}
