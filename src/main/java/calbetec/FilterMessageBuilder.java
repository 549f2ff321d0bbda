package calbetec;

/**
 * Builds a FilterMessage; merging appends the other message's fields.
 */
public final class FilterMessageBuilder extends MessageBuilder {

    public FilterMessageBuilder mergeFrom(FilterMessage other) {
        mergeUnknownFields(other.unknownFields);
        return this;
    }

    @Override
    public FilterMessage buildPartial() {
        return new FilterMessage(this.unknownFields);
    }
}
