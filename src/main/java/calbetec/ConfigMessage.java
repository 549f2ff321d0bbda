package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message built by MessageBuilder5: 1 options, 2 settings, 3 hooks (bits 1, 2, 4 of bitField mark
 * them set) and 4 items (repeated item messages).
 */
public final class ConfigMessage extends AbstractMessage {
    public static final Parser PARSER = new Parser(24);
    public static final ConfigMessage DEFAULT_INSTANCE = new ConfigMessage();

    public int bitField;
    public ByteStringListMessage options = ByteStringListMessage.DEFAULT_INSTANCE;
    public ItemList2 settings = ItemList2.DEFAULT_INSTANCE;
    public HookSet hooks = HookSet.DEFAULT_INSTANCE;
    public List items = Collections.EMPTY_LIST;
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public int memoizedSize = -1;

    public ConfigMessage() {
    }

    public ConfigMessage(MessageBuilder5 builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the fields from input; on failure the exception carries what was read so far.
     */
    public ConfigMessage(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UnknownFieldBuilder unknown = new UnknownFieldBuilder();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown, 1);
        List read = new ArrayList();
        InvalidProtocolBufferException failure = null;
        try {
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == 10) {
                    this.options = (ByteStringListMessage) input.readMessage(ByteStringListMessage.PARSER, registry);
                    this.bitField |= 1;
                } else if (tag == 18) {
                    this.settings = (ItemList2) input.readMessage(ItemList2.PARSER, registry);
                    this.bitField |= 2;
                } else if (tag == 26) {
                    this.hooks = (HookSet) input.readMessage(HookSet.PARSER, registry);
                    this.bitField |= 4;
                } else if (tag == 34) {
                    read.add(input.readMessage(ItemMessage.PARSER, registry));
                } else if (!input.skipField(tag, unknownOutput)) {
                    break;
                }
            }
        } catch (InvalidProtocolBufferException e) {
            failure = e;
        } catch (IOException e) {
            failure = new InvalidProtocolBufferException(e.getMessage());
        }
        this.items = Collections.unmodifiableList(read);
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

    @Override
    public int getSerializedSize() {
        if (this.memoizedSize == -1) {
            int size = this.unknownFields.size();
            if ((this.bitField & 1) == 1) {
                size += CodedOutputStream.computeMessageSize(1, this.options);
            }
            if ((this.bitField & 2) == 2) {
                size += CodedOutputStream.computeMessageSize(2, this.settings);
            }
            if ((this.bitField & 4) == 4) {
                size += CodedOutputStream.computeMessageSize(3, this.hooks);
            }
            for (Object item : this.items) {
                size += CodedOutputStream.computeMessageSize(4, (MessageLite) item);
            }
            this.memoizedSize = size;
        }
        return this.memoizedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        getSerializedSize();
        if ((this.bitField & 1) == 1) {
            output.writeMessage(1, this.options);
        }
        if ((this.bitField & 2) == 2) {
            output.writeMessage(2, this.settings);
        }
        if ((this.bitField & 4) == 4) {
            output.writeMessage(3, this.hooks);
        }
        for (Object item : this.items) {
            output.writeMessage(4, (MessageLite) item);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public boolean isInitialized() {
        if ((this.bitField & 2) == 2 && !this.settings.isInitialized()) {
            return false;
        }
        for (Object item : this.items) {
            if (!((MessageLite) item).isInitialized()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return MessageBuilder5.newBuilder();
    }

    @Override
    public MessageBuilder toBuilder() {
        MessageBuilder5 builder = MessageBuilder5.newBuilder();
        builder.mergeValue(this);
        return builder;
    }
}
