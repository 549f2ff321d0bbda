package calbetec;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Message with one repeated item field (1); built and merged by ItemListBuilder kind 2.
 */
public final class RecordList extends AbstractMessage {
    public static final RecordList DEFAULT_INSTANCE = new RecordList();
    public List items = Collections.EMPTY_LIST;
    public UnknownFieldSet unknownFields = UnknownFieldSet.EMPTY;
    public int memoizedSize = -1;

    public RecordList() {
    }

    public RecordList(ItemListBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    /**
     * Reads the items from input; on failure the exception carries what was read so far.
     */
    public RecordList(CodedInputStream input, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
        UnknownFieldBuilder unknown = new UnknownFieldBuilder();
        CodedOutputStream unknownOutput = CodedOutputStream.newInstance(unknown, 1);
        List read = new ArrayList();
        InvalidProtocolBufferException failure = null;
        try {
            int tag;
            while ((tag = input.readTag()) != 0) {
                if (tag == 10) {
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
            for (Object item : this.items) {
                size += CodedOutputStream.computeMessageSize(1, (MessageLite) item);
            }
            this.memoizedSize = size;
        }
        return this.memoizedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        getSerializedSize();
        for (Object item : this.items) {
            output.writeMessage(1, (MessageLite) item);
        }
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public boolean isInitialized() {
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
        ItemListBuilder builder = new ItemListBuilder(2);
        builder.items = Collections.EMPTY_LIST;
        return builder;
    }

    @Override
    public MessageBuilder toBuilder() {
        ItemListBuilder builder = (ItemListBuilder) newBuilderForType();
        builder.mergeRecordList(this);
        return builder;
    }
}
