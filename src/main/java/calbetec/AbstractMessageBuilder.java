package calbetec;

import java.io.IOException;

/**
 * Base of the builders of AbstractMessage types. A builder merges a parsed input or a message of
 * its type; subclasses implement one of each pair of names.
 */
public abstract class AbstractMessageBuilder extends MessageBuilder {
    /** The unknown fields, typed as the messages keep them. */
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;

    /**
     * Reads one message of this builder's type from input and merges it in.
     */
    public MessageBuilder mergeFrom(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        return mergeFromStream(input, registry);
    }

    public MessageBuilder mergeFromStream(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        throw new UnsupportedOperationException(getClass().getName() + " reads no input");
    }

    /**
     * Merges the fields set in message, a message of this builder's type.
     */
    public MessageBuilder mergeFrom(AbstractMessage message) {
        return mergeFromMessage(message);
    }

    public AbstractMessageBuilder mergeFromMessage(AbstractMessage message) {
        throw new UnsupportedOperationException(getClass().getName() + " merges no " + message.getClass().getName());
    }

    /**
     * Merges the message's extension fields. Extensions are never recognised (see RecordBase), so
     * they arrive with the unknown fields instead.
     */
    public void mergeExtensions(AbstractMessage message) {
    }

    public void mergeUnknown(AbstractMessage message) {
        mergeExtensions(message);
    }
}
