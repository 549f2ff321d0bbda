package calbetec;

/**
 * Builds a message; unknownFields keeps the bytes of fields the message does not know.
 */
public abstract class MessageBuilder {
    public ByteString unknownFields = ByteString.EMPTY;

    /**
     * The message of the values set so far, even when a required field is missing.
     */
    public abstract MessageLite buildPartial();

    public MessageLite build() {
        MessageLite message = buildPartial();
        if (!message.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields.");
        }
        return message;
    }

    /**
     * Appends more unknown-field bytes after the ones kept.
     */
    public final void mergeUnknownFields(ByteString more) {
        if (more.size() == 0) {
            return;
        }
        if (this.unknownFields.size() == 0) {
            this.unknownFields = more;
            return;
        }
        byte[] joined = new byte[this.unknownFields.size() + more.size()];
        System.arraycopy(this.unknownFields.internalArray(), 0, joined, 0, this.unknownFields.size());
        System.arraycopy(more.internalArray(), 0, joined, this.unknownFields.size(), more.size());
        this.unknownFields = new ByteString(joined);
    }
}
