package calbetec;

/**
 * Builds a FieldValue; merging appends the other message's fields.
 */
public final class FieldValueBuilder extends MessageBuilder {

    public FieldValueBuilder mergeFrom(FieldValue other) {
        mergeUnknownFields(other.unknownFields);
        return this;
    }

    @Override
    public FieldValue buildPartial() {
        return new FieldValue(this.unknownFields);
    }
}
