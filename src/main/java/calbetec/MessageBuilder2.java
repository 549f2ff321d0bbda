package calbetec;

/**
 * Builder of CallerRecord; bit 0 of presenceBits marks value as set, as in the record.
 */
public final class MessageBuilder2 extends MessageBuilder {
    public int presenceBits;
    public int value;

    /**
     * Takes the fields set in message and appends its unknown fields; the default instance changes nothing.
     */
    public MessageBuilder2 mergeFromMessage(CallerRecord message) {
        if (message == CallerRecord.DEFAULT_INSTANCE) {
            return this;
        }
        if ((message.presenceBits & 1) == 1) {
            this.value = message.value;
            this.presenceBits |= 1;
        }
        mergeUnknownFields(message.unknownFields);
        return this;
    }

    @Override
    public CallerRecord buildPartial() {
        CallerRecord result = new CallerRecord(this);
        result.value = this.value;
        result.presenceBits = this.presenceBits & 1;
        return result;
    }
}
