package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by MessageBuilder4: 1 type (int32, default 6, bit 1 of bitField marks it set),
 * 2 secondaryItems and 3 primaryItems (repeated item messages).
 */
public final class ItemsMessage extends AbstractMessage implements BuiltMessage {
    public static final Parser PARSER = new Parser(6);
    public static final ItemsMessage DEFAULT_INSTANCE;

    public int bitField;
    public int type;
    public List secondaryItems;
    public List primaryItems;
    public final UnknownFieldSet unknownFields;
    public int memoizedSize = -1;
    public byte memoizedIsInitialized = -1;

    static {
        DEFAULT_INSTANCE = new ItemsMessage();
        DEFAULT_INSTANCE.type = 6;
        DEFAULT_INSTANCE.secondaryItems = Collections.EMPTY_LIST;
        DEFAULT_INSTANCE.primaryItems = Collections.EMPTY_LIST;
    }

    public ItemsMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ItemsMessage(MessageBuilder4 builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the fields from input; on failure the exception carries what was read so far.
     */
    public ItemsMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        this.type = 6;
        this.secondaryItems = Collections.EMPTY_LIST;
        this.primaryItems = Collections.EMPTY_LIST;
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
                        this.type = input.readInt32();
                        this.bitField |= 1;
                        break;
                    case 18:
                        if (this.secondaryItems.isEmpty()) {
                            this.secondaryItems = new ArrayList();
                        }
                        this.secondaryItems.add(input.readMessage(ItemMessage.PARSER, registry));
                        break;
                    case 26:
                        if (this.primaryItems.isEmpty()) {
                            this.primaryItems = new ArrayList();
                        }
                        this.primaryItems.add(input.readMessage(ItemMessage.PARSER, registry));
                        break;
                    default:
                        done = !parseUnknownField(input, unknownOutput, registry, tag);
                        break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            failure = e;
        } catch (IOException e) {
            failure = new InvalidProtocolBufferException(e.getMessage());
        } finally {
            this.secondaryItems = Collections.unmodifiableList(this.secondaryItems);
            this.primaryItems = Collections.unmodifiableList(this.primaryItems);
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

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public int getSerializedSize() {
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        size = 0;
        if ((this.bitField & 1) == 1) {
            size += CodedOutputStream.computeInt32Size(1, this.type);
        }
        for (Object item : this.secondaryItems) {
            size += CodedOutputStream.computeMessageSize(2, (MessageLite) item);
        }
        for (Object item : this.primaryItems) {
            size += CodedOutputStream.computeMessageSize(3, (MessageLite) item);
        }
        size += extensionsSerializedSize() + this.unknownFields.size();
        this.memoizedSize = size;
        return size;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.bitField & 1) == 1) {
            output.writeInt32(1, this.type);
        }
        for (Object item : this.secondaryItems) {
            output.writeMessage(2, (MessageLite) item);
        }
        for (Object item : this.primaryItems) {
            output.writeMessage(3, (MessageLite) item);
        }
        extensionWriter.writeUntil(200, output);
        output.writeRawBytes(this.unknownFields);
    }

    /**
     * Every item and the extensions must be initialized.
     */
    @Override
    public boolean isInitialized() {
        if (this.memoizedIsInitialized != -1) {
            return this.memoizedIsInitialized == 1;
        }
        boolean initialized = extensionsAreInitialized();
        for (Object item : this.secondaryItems) {
            initialized &= ((MessageLite) item).isInitialized();
        }
        for (Object item : this.primaryItems) {
            initialized &= ((MessageLite) item).isInitialized();
        }
        this.memoizedIsInitialized = (byte) (initialized ? 1 : 0);
        return initialized;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return MessageBuilder4.create();
    }

    @Override
    public MessageBuilder toBuilder() {
        MessageBuilder4 builder = MessageBuilder4.create();
        builder.mergeFrom(this);
        return builder;
    }
}
