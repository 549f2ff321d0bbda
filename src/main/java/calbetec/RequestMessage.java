package calbetec;

import java.io.IOException;

/**
 * Message built by RequestBuilder: six optional fields numbered in the order of their presence
 * bits: 1 firstValue (int32), 2 secondValue (int32), 3 firstMessage, 4 thirdValue (int32),
 * 5 secondMessage, 6 fourthValue (int32). Bits 1, 2, 4, 8, 16 and 32 of bitField mark them present.
 */
public final class RequestMessage extends AbstractMessage {
    public static final Parser PARSER = new Parser(5);
    public static final RequestMessage EMPTY_INSTANCE;

    public int bitField;
    public int firstValue;
    public int secondValue;
    public FieldValue firstMessage;
    public int thirdValue;
    public FieldValue secondMessage;
    public int fourthValue;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;
    public byte memoizedIsInitialized = -1;

    static {
        EMPTY_INSTANCE = new RequestMessage();
        EMPTY_INSTANCE.firstMessage = FieldValue.DEFAULT_INSTANCE;
        EMPTY_INSTANCE.secondMessage = FieldValue.DEFAULT_INSTANCE;
    }

    public RequestMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public RequestMessage(RequestBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the fields from input; on failure the exception carries what was read so far.
     */
    public RequestMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.firstMessage = FieldValue.DEFAULT_INSTANCE;
        this.secondMessage = FieldValue.DEFAULT_INSTANCE;
        UnknownFieldBuilder unknown = new UnknownFieldBuilder();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown, 1);
        InvalidProtocolBufferException failure = null;
        try {
            boolean done = false;
            while (!done) {
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8:
                        this.firstValue = input.readInt32();
                        this.bitField |= 1;
                        break;
                    case 16:
                        this.secondValue = input.readInt32();
                        this.bitField |= 2;
                        break;
                    case 26:
                        this.firstMessage = mergeMessage((this.bitField & 4) == 4 ? this.firstMessage : null, input, registry);
                        this.bitField |= 4;
                        break;
                    case 32:
                        this.thirdValue = input.readInt32();
                        this.bitField |= 8;
                        break;
                    case 42:
                        this.secondMessage = mergeMessage((this.bitField & 16) == 16 ? this.secondMessage : null, input, registry);
                        this.bitField |= 16;
                        break;
                    case 48:
                        this.fourthValue = input.readInt32();
                        this.bitField |= 32;
                        break;
                    default:
                        done = !input.skipField(tag, unknownOutput);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            failure = e;
        } catch (IOException e) {
            failure = new InvalidProtocolBufferException(e.getMessage());
        } finally {
            try {
                unknownOutput.flush();
            } catch (IOException ignored) {
            }
            this.unknownFields = unknown.build();
        }
        if (failure != null) {
            failure.unfinishedMessage = this;
            throw failure;
        }
    }

    /**
     * A second occurrence of a message field is merged into the first.
     */
    private static FieldValue mergeMessage(FieldValue earlier, CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        FieldValue read = (FieldValue) input.readMessage(FieldValue.PARSER, registry);
        if (earlier == null) {
            return read;
        }
        return FieldValue.toBuilder(earlier).mergeFrom(read).buildPartial();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return EMPTY_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.firstValue);
        }
        if ((this.bitField & 2) == 2) {
            size += CodedOutputStream.computeInt32Size(2, this.secondValue);
        }
        if ((this.bitField & 4) == 4) {
            size += CodedOutputStream.computeMessageSize(3, this.firstMessage);
        }
        if ((this.bitField & 8) == 8) {
            size += CodedOutputStream.computeInt32Size(4, this.thirdValue);
        }
        if ((this.bitField & 16) == 16) {
            size += CodedOutputStream.computeMessageSize(5, this.secondMessage);
        }
        if ((this.bitField & 32) == 32) {
            size += CodedOutputStream.computeInt32Size(6, this.fourthValue);
        }
        size += this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.firstValue);
        }
        if ((this.bitField & 2) == 2) {
            output.writeInt32(2, this.secondValue);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.firstMessage);
        }
        if ((this.bitField & 8) == 8) {
            output.writeInt32(4, this.thirdValue);
        }
        if ((this.bitField & 16) == 16) {
            output.writeMessage(5, this.secondMessage);
        }
        if ((this.bitField & 32) == 32) {
            output.writeInt32(6, this.fourthValue);
        }
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Present message fields must be initialized themselves.
     */
    @Override
    public boolean isInitialized() {
        if (this.memoizedIsInitialized != -1) {
            return this.memoizedIsInitialized == 1;
        }
        boolean initialized = ((this.bitField & 4) != 4 || this.firstMessage.isInitialized()) && ((this.bitField & 16) != 16 || this.secondMessage.isInitialized());
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        RequestBuilder builder = new RequestBuilder();
        builder.firstMessage = FieldValue.DEFAULT_INSTANCE;
        builder.secondMessage = FieldValue.DEFAULT_INSTANCE;
        return builder;
    }

    @Override
    public MessageBuilder toBuilder() {
        RequestBuilder builder = (RequestBuilder) newBuilderForType();
        builder.mergeFromMessage(this);
        return builder;
    }
}
