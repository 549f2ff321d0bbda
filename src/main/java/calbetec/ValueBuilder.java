package calbetec;

/**
 * Builds a ValueItemMessage; merging appends the other message's fields.
 */
public final class ValueBuilder extends MessageBuilder {

    public ValueBuilder mergeFrom(ValueItemMessage other) {
        mergeUnknownFields(other.unknownFields);
        return this;
    }

    @Override
    public ValueItemMessage buildPartial() {
        return new ValueItemMessage(this.unknownFields);
    }

    @Override
    public ValueItemMessage build() {
        return (ValueItemMessage) super.build();
    }
}
