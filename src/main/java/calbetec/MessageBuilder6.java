/*
 * Builder for Message6, holding one IntPairMessage (kind) and four ValueItemMessage fields.
 * bitField marks which fields are set: 1 for kind, 2 for first, 4 for second, 8 for third and 16
 * for fourth. create starts every field at its default instance. The mergeFrom variants parse a
 * Message6 or merge one into the builder, and buildPartial copies the fields and set bits into a
 * new Message6.
 */
package calbetec;

public final class MessageBuilder6 extends AbstractMessageBuilder implements MessageOrBuilder {
    public int bitField;
    public ValueItemMessage first;
    public ValueItemMessage fourth;
    public IntPairMessage kind;
    public ValueItemMessage second;
    public ValueItemMessage third;

    public static MessageBuilder6 create() {
        MessageBuilder6 kotlinMessageBuilder = new MessageBuilder6();

        IntPairMessage intPairMessage = IntPairMessage.DEFAULT_INSTANCE;
        kotlinMessageBuilder.kind = intPairMessage;
        ValueItemMessage valueMessage = ValueItemMessage.DEFAULT_INSTANCE;
        kotlinMessageBuilder.first = valueMessage;
        kotlinMessageBuilder.second = valueMessage;
        kotlinMessageBuilder.third = valueMessage;
        kotlinMessageBuilder.fourth = valueMessage;

        return kotlinMessageBuilder;
    }

    @Override
    public final MessageLite build() {
        Message6 buildPartial = buildPartial();
        buildPartial.isInitialized();
        return buildPartial;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(CodedInputStream codedInputStream, ExtensionRegistryLite exRegistry) throws InvalidProtocolBufferException {
        Message6 parsedMessage = null;
        try {
            if (false) {
                throw (InvalidProtocolBufferException) null;
            }
            Message6.PARSER.getClass();
            parsedMessage = new Message6(codedInputStream, exRegistry);
        } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            parsedMessage = (Message6) invalidProtocolBufferException.unfinishedMessage;
            throw invalidProtocolBufferException;
        } finally {
            if (parsedMessage != null) {
                mergeFrom(parsedMessage);
            }
        }
        return this;
    }

    @Override
    public final AbstractMessageBuilder mergeFrom(AbstractMessage abstractMessage) {
        mergeFrom((Message6) abstractMessage);
        return this;
    }

    /**
     * Every field value is copied, defaults included, and only the set bits are carried over.
     * Example: a builder bitField of 0b00101 gives a message with kind and second marked as set.
     */
    public final Message6 buildPartial() {
        Message6 message6 = new Message6(this);
        int from_bitField = this.bitField;
        int to_bitField = 0;
        if ((from_bitField & 1) == 1) {
            to_bitField = 1 | 0;
        }
        message6.kind = this.kind;
        if ((from_bitField & 2) == 2) {
            to_bitField |= 2;
        }
        message6.first = this.first;
        if ((from_bitField & 4) == 4) {
            to_bitField |= 4;
        }
        message6.second = this.second;
        if ((from_bitField & 8) == 8) {
            to_bitField |= 8;
        }
        message6.third = this.third;
        if ((from_bitField & 16) == 16) {
            to_bitField |= 16;
        }
        message6.fourth = this.fourth;
        message6.bitField = to_bitField;
        return message6;
    }

    /**
     * Merging the default instance changes nothing. For each field set in fromMessage: if this
     * builder has not set that field, or still holds its default, the incoming message is taken as
     * it is. Otherwise the existing and incoming messages are merged through a nested builder,
     * existing first. Either way the field's bit is then set.
     */
    public final void mergeFrom(Message6 fromMessage) {
        IntPairMessage kind;
        ValueItemMessage first;
        ValueItemMessage second2;
        ValueItemMessage third2;
        ValueItemMessage fourth2;
        if (fromMessage == Message6.DEFAULT_INSTANCE) {
            return;
        }

        if ((fromMessage.bitField & 1) == 1) {
            IntPairMessage intPairMessage = fromMessage.kind;
            if ((this.bitField & 1) != 1 || (kind = this.kind) == IntPairMessage.DEFAULT_INSTANCE) {
                this.kind = intPairMessage;
            } else {
                // kind is rebuilt with buildPartial, while the ValueItemMessage fields below are
                // rebuilt with build.
                IntPairBuilder newBuilder = new IntPairBuilder(0);
                newBuilder.mergeFrom(kind);
                newBuilder.mergeFrom(intPairMessage);
                this.kind = newBuilder.buildPartial();
            }
            this.bitField |= 1;
        }
        if ((fromMessage.bitField & 2) == 2) {
            ValueItemMessage valueMessage = fromMessage.first;
            if ((this.bitField & 2) != 2 || (first = this.first) == ValueItemMessage.DEFAULT_INSTANCE) {
                this.first = valueMessage;
            } else {
                ValueBuilder newBuilder2 = ValueItemMessage.newBuilder(first);
                newBuilder2.mergeFrom(valueMessage);
                this.first = newBuilder2.build();
            }
            this.bitField |= 2;
        }
        if ((fromMessage.bitField & 4) == 4) {
            ValueItemMessage valueMessage2 = fromMessage.second;
            if ((this.bitField & 4) != 4 || (second2 = this.second) == ValueItemMessage.DEFAULT_INSTANCE) {
                this.second = valueMessage2;
            } else {
                ValueBuilder newBuilder3 = ValueItemMessage.newBuilder(second2);
                newBuilder3.mergeFrom(valueMessage2);
                this.second = newBuilder3.build();
            }
            this.bitField |= 4;
        }
        if ((fromMessage.bitField & 8) == 8) {
            ValueItemMessage valueMessage3 = fromMessage.third;
            if ((this.bitField & 8) != 8 || (third2 = this.third) == ValueItemMessage.DEFAULT_INSTANCE) {
                this.third = valueMessage3;
            } else {
                ValueBuilder newBuilder4 = ValueItemMessage.newBuilder(third2);
                newBuilder4.mergeFrom(valueMessage3);
                this.third = newBuilder4.build();
            }
            this.bitField |= 8;
        }
        if ((fromMessage.bitField & 16) == 16) {
            ValueItemMessage valueMessage4 = fromMessage.fourth;
            if ((this.bitField & 16) != 16 || (fourth2 = this.fourth) == ValueItemMessage.DEFAULT_INSTANCE) {
                this.fourth = valueMessage4;
            } else {
                ValueBuilder newBuilder5 = ValueItemMessage.newBuilder(fourth2);
                newBuilder5.mergeFrom(valueMessage4);
                this.fourth = newBuilder5.build();
            }
            this.bitField |= 16;
        }

        // Unknown fields from the source are merged into this builder's own unknown fields too.
        this.unknownFields = this.unknownFields.mergeFrom(fromMessage.unknownFields);
    }

    /**
     * The new builder starts at defaults with bitField 0, so mergeFrom adopts each set field's
     * message object by reference rather than copying it.
     */
    @Override
    public final Object clone() {
        MessageBuilder6 create = create();
        create.mergeFrom(buildPartial());
        return create;
    }
}
