package calbetec;

import java.io.IOException;

/**
 * Message built by MessageBuilder6: 1 kind, 2 first, 3 second, 4 third, 5 fourth; bits 1, 2, 4, 8
 * and 16 of bitField mark them set.
 */
public final class Message6 extends AbstractMessage {
    public static final Parser PARSER = new Parser(27);
    public static final Message6 DEFAULT_INSTANCE = new Message6();

    public int bitField;
    public IntPairMessage kind = IntPairMessage.DEFAULT_INSTANCE;
    public ValueItemMessage first = ValueItemMessage.DEFAULT_INSTANCE;
    public ValueItemMessage second = ValueItemMessage.DEFAULT_INSTANCE;
    public ValueItemMessage third = ValueItemMessage.DEFAULT_INSTANCE;
    public ValueItemMessage fourth = ValueItemMessage.DEFAULT_INSTANCE;
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public int memoizedSize = -1;

    public Message6() {
    }

    public Message6(MessageBuilder6 builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the fields from input; on failure the exception carries what was read so far.
     */
    public Message6(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UnknownFieldBuilder unknown = new UnknownFieldBuilder();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown, 1);
        InvalidProtocolBufferException failure = null;
        try {
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == 10) {
                    byte[] bytes = input.readBytes().internalArray();
                    this.kind = new IntPairMessage(new CodedInput(bytes, 0, bytes.length));
                    this.bitField |= 1;
                } else if (tag == 18 || tag == 26 || tag == 34 || tag == 42) {
                    setValue(tag >>> 3, (ValueItemMessage) input.readMessage(ValueItemMessage.PARSER, registry));
                } else if (!input.skipField(tag, unknownOutput)) {
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            failure = e;
        } catch (IOException e) {
            failure = new InvalidProtocolBufferException(e.getMessage());
        }
        try {
            unknownOutput.flush();
        } catch (IOException ignored) {
        }
        this.unknownFields = unknown.build();
        if (failure != null) {
            failure.unfinishedMessage = this;
            throw failure;
        }
    }

    private void setValue(int field, ValueItemMessage value) {
        if (field == 2) {
            this.first = value;
        } else if (field == 3) {
            this.second = value;
        } else if (field == 4) {
            this.third = value;
        } else {
            this.fourth = value;
        }
        this.bitField |= 1 << (field - 1);
    }

    private MessageLite field(int number) {
        switch (number) {
            case 1:
                return this.kind;
            case 2:
                return this.first;
            case 3:
                return this.second;
            case 4:
                return this.third;
            default:
                return this.fourth;
        }
    }

    @Override
    public int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = this.unknownFields.size();
            for (int number = 1; number <= 5; number++) {
                if ((this.bitField & (1 << (number - 1))) != 0) {
                    size += CodedOutputStream.computeMessageSize(number, field(number));
                }
            }
            this.memoizedSize = size;
        }
        return this.memoizedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (int number = 1; number <= 5; number++) {
            if ((this.bitField & (1 << (number - 1))) != 0) {
                output.writeMessage(number, field(number));
            }
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return MessageBuilder6.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        MessageBuilder6 builder = MessageBuilder6.create();
        builder.mergeFrom(this);
        return builder;
    }
}
