package calbetec;

import java.io.IOException;

/**
 * A message whose fields are not known here: all of them are kept as unknown fields and written
 * back unchanged.
 */
public class FieldValue extends RecordBase {
    public static final ProtoParser PARSER = new ProtoParser(1);
    public static final FieldValue DEFAULT_INSTANCE = new FieldValue(ByteString.EMPTY);

    public final ByteString unknownFields;
    public int memoizedSize = -1;

    public FieldValue(ByteString unknownFields) {
        this.unknownFields = unknownFields;
    }

    public FieldValue(CodedInputStream input, ExtensionRegistryLite registry) throws IOException {
        ByteStringOutput bytes = new ByteStringOutput();
        CodedOutputStream output = CodedOutputStream.newInstance(bytes, 1);
        InvalidProtocolBufferException failure = null;
        try {
            int tag;
            do {
                tag = input.readTag();
            } while (tag != 0 && parseUnknownField(input, output, registry, tag));
        } catch (InvalidProtocolBufferException e) {
            failure = e;
        } catch (IOException e) {
            failure = new InvalidProtocolBufferException(e.getMessage());
        } finally {
            output.flush();
            this.unknownFields = bytes.toByteString();
        }
        if (failure != null) {
            failure.unfinishedMessage = this;
            throw failure;
        }
    }

    public static FieldValueBuilder newBuilder(FieldValue prototype) {
        FieldValueBuilder builder = new FieldValueBuilder();
        builder.mergeFrom(prototype);
        return builder;
    }

    /**
     * newBuilder, under the name some builders call it by.
     */
    public static FieldValueBuilder toBuilder(FieldValue prototype) {
        return newBuilder(prototype);
    }

    @Override
    public int getSerializedSize() {
        if (this.memoizedSize == -1) {
            this.memoizedSize = this.unknownFields.size();
        }
        return this.memoizedSize;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
        output.writeRawBytes(this.unknownFields);
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public MessageBuilder toBuilder() {
        return newBuilder(this);
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return new FieldValueBuilder();
    }
}
