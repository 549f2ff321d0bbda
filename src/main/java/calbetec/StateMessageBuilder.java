package calbetec;

/**
 * Builds a StateMessage; merging appends the other message's fields.
 */
public final class StateMessageBuilder extends MessageBuilder {

    public StateMessageBuilder mergeFrom(StateMessage other) {
        mergeUnknownFields(other.unknownFields);
        return this;
    }

    @Override
    public StateMessage buildPartial() {
        return new StateMessage(this.unknownFields);
    }
}
