package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by MessageBuilder3. Fields: 1 sortOrder, 2 limit, 3 count, 5 entries, 8 version
 * (ints; bits 1, 2, 4, 16, 64), 4 state, 7 mode, 12 filter, 14 policy (messages; bits 8, 32, 128,
 * 256) and 6 items, 9 tags, 10 labels, 11 extras, 13 rules (repeated item messages).
 */
public final class QueryMessage extends AbstractMessage implements BuiltMessage {
    public static final Parser PARSER = new Parser(28);
    public static final QueryMessage DEFAULT_INSTANCE = new QueryMessage();

    public int bitField;
    public int sortOrder = 6;
    public int limit = 6;
    public int count;
    public StateMessage state = StateMessage.DEFAULT_INSTANCE;
    public int entries;
    public List items = Collections.EMPTY_LIST;
    public StateMessage mode = StateMessage.DEFAULT_INSTANCE;
    public int version;
    public List tags = Collections.EMPTY_LIST;
    public List labels = Collections.EMPTY_LIST;
    public List extras = Collections.EMPTY_LIST;
    public FilterMessage filter = FilterMessage.DEFAULT_INSTANCE;
    public List rules = Collections.EMPTY_LIST;
    public ItemListMessage policy = ItemListMessage.DEFAULT_INSTANCE;
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public int memoizedSize = -1;

    public QueryMessage() {
    }

    public QueryMessage(MessageBuilder3 builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the fields from input; on failure the exception carries what was read so far.
     */
    public QueryMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UnknownFieldBuilder unknown = new UnknownFieldBuilder();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown, 1);
        List[] lists = {new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList(), new ArrayList()};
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
                        this.sortOrder = input.readInt32();
                        this.bitField |= 1;
                        break;
                    case 16:
                        this.limit = input.readInt32();
                        this.bitField |= 2;
                        break;
                    case 24:
                        this.count = input.readInt32();
                        this.bitField |= 4;
                        break;
                    case 34:
                        this.state = (StateMessage) input.readMessage(StateMessage.PARSER, registry);
                        this.bitField |= 8;
                        break;
                    case 40:
                        this.entries = input.readInt32();
                        this.bitField |= 16;
                        break;
                    case 58:
                        this.mode = (StateMessage) input.readMessage(StateMessage.PARSER, registry);
                        this.bitField |= 32;
                        break;
                    case 64:
                        this.version = input.readInt32();
                        this.bitField |= 64;
                        break;
                    case 98:
                        this.filter = (FilterMessage) input.readMessage(FilterMessage.PARSER, registry);
                        this.bitField |= 128;
                        break;
                    case 114:
                        byte[] bytes = input.readBytes().internalArray();
                        this.policy = new ItemListMessage(CodedInputStream.newInstance(bytes), registry);
                        this.bitField |= 256;
                        break;
                    case 50:
                    case 74:
                    case 82:
                    case 90:
                    case 106:
                        lists[listIndex(tag >>> 3)].add(input.readMessage(ItemMessage.PARSER, registry));
                        break;
                    default:
                        done = !input.skipField(tag, unknownOutput);
                }
            }
        } catch (InvalidProtocolBufferException e) {
            failure = e;
        } catch (IOException e) {
            failure = new InvalidProtocolBufferException(e.getMessage());
        }
        this.items = Collections.unmodifiableList(lists[0]);
        this.tags = Collections.unmodifiableList(lists[1]);
        this.labels = Collections.unmodifiableList(lists[2]);
        this.extras = Collections.unmodifiableList(lists[3]);
        this.rules = Collections.unmodifiableList(lists[4]);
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

    private static int listIndex(int number) {
        return number == 6 ? 0 : number == 13 ? 4 : number - 8;
    }

    /**
     * The encoded size of field number, written to output unless output is null.
     */
    private int field(int number, CodedOutputStream output) {
        switch (number) {
            case 1:
                return intField(1, 1, this.sortOrder, output);
            case 2:
                return intField(2, 2, this.limit, output);
            case 3:
                return intField(3, 4, this.count, output);
            case 4:
                return messageField(4, 8, this.state, output);
            case 5:
                return intField(5, 16, this.entries, output);
            case 6:
                return listField(6, this.items, output);
            case 7:
                return messageField(7, 32, this.mode, output);
            case 8:
                return intField(8, 64, this.version, output);
            case 9:
                return listField(9, this.tags, output);
            case 10:
                return listField(10, this.labels, output);
            case 11:
                return listField(11, this.extras, output);
            case 12:
                return messageField(12, 128, this.filter, output);
            case 13:
                return listField(13, this.rules, output);
            default:
                return messageField(14, 256, this.policy, output);
        }
    }

    private int intField(int number, int bit, int value, CodedOutputStream output) {
        if ((this.bitField & bit) == 0) {
            return 0;
        }
        if (output != null) {
            output.writeInt32(number, value);
        }
        return CodedOutputStream.computeInt32Size(number, value);
    }

    private int messageField(int number, int bit, MessageLite value, CodedOutputStream output) {
        if ((this.bitField & bit) == 0) {
            return 0;
        }
        if (output != null) {
            output.writeMessage(number, value);
        }
        return CodedOutputStream.computeMessageSize(number, value);
    }

    private static int listField(int number, List values, CodedOutputStream output) {
        int size = 0;
        for (Object value : values) {
            if (output != null) {
                output.writeMessage(number, (MessageLite) value);
            }
            size += CodedOutputStream.computeMessageSize(number, (MessageLite) value);
        }
        return size;
    }

    @Override
    public int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = this.unknownFields.size();
            for (int number = 1; number <= 14; number++) {
                size += field(number, null);
            }
            this.memoizedSize = size;
        }
        return this.memoizedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (int number = 1; number <= 14; number++) {
            field(number, output);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public boolean isInitialized() {
        return this.policy.isInitialized();
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return MessageBuilder3.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        MessageBuilder3 builder = MessageBuilder3.create();
        builder.mergeFrom(this);
        return builder;
    }
}
