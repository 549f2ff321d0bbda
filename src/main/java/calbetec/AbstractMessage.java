package calbetec;

/**
 * Base of the protocol messages that parse themselves from a CodedInputStream and are built by an
 * AbstractMessageBuilder.
 */
public abstract class AbstractMessage extends RecordBase {

    public AbstractMessage() {
    }

    /**
     * A new builder for this message's type.
     */
    public MessageBuilder newBuilder() {
        return newBuilderForType();
    }
}
