/*
 * Holds a message with one optional int32 field, number 1, together with extensions and
 * unrecognised fields in protocol buffer wire format. The stream constructor reads tags until the
 * input ends or an unhandled tag stops it, marking field 1 as present when seen and copying
 * unrecognised fields into a byte string. getSerializedSize computes the encoded length once and
 * caches it, and writeTo calls it before emitting field 1, then extensions, then the saved unknown
 * bytes. isInitialized caches the result of the extension check in the same way.
 */
package calbetec;

import java.io.IOException;

public final class CallerRecord extends RecordBase {
    public static final MessageParser TYPE_INFO;
    public static final CallerRecord DEFAULT_INSTANCE;
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;
    public final ByteString unknownFields;
    public int value;
    public int presenceBits;

    public CallerRecord(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) {
        // -1 marks the cached initialization flag and size as not yet computed.
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            byte b;
            this.value = 0;
            UnknownFieldBuilder newBuilder = new UnknownFieldBuilder();
            // Unrecognised fields are written through this stream into the builder so writeTo can
            // re-emit them byte for byte.
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(newBuilder, 1);
            b = 0;
            // b becomes 1 when parsing should stop, either at end of input or when an unknown
            // field is refused.
            while (b == 0) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // readTag returns 0 at the end of the input.
                        if (tag == 0) {
                            b = 1;
                        } else if (tag == 8) {
                            // field 1, varint
                            this.presenceBits |= 1;
                            // The presence bit is set even when the value is 0, so writeTo still
                            // emits the field. For example, bytes 08 96 01 give tag 8 and then the
                            // value 150.
                            this.value = codedInputStream.readRawVarint32();
                        } else if (!parseUnknownField(codedInputStream, unknownFieldsOutput, extensionRegistryLite, tag)) {
                            b = 1;
                        }
                    } catch (InvalidProtocolBufferException exception) {
                        // The partly filled message is attached so callers can inspect what was
                        // parsed before the failure.
                        exception.unfinishedMessage = this;
                        throw exception;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException wrapped = new InvalidProtocolBufferException(e2.getMessage());
                        wrapped.unfinishedMessage = this;
                        throw wrapped;
                    }
                } catch (Throwable failure) {
                    // On any failure the final unknownFields field is still assigned and
                    // extensions are frozen before the original throwable is rethrown.
                    try {
                        unknownFieldsOutput.flush();
                    } catch (IOException ignored) {
                    } finally {
                        this.unknownFields = newBuilder.toByteString();
                    }
                    makeExtensionsImmutable();
                    throw failure;
                }
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException ignored) {
            } finally {
                this.unknownFields = newBuilder.toByteString();
            }
            makeExtensionsImmutable();
        } catch (Throwable thrown) {
            // Checked exceptions pass through unchanged, without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    static {
        MessageParser parser = new MessageParser(12);
        TYPE_INFO = parser;
        // The default instance leaves the presence bit clear, so it serializes field 1 as absent.
        CallerRecord defaultInstance = new CallerRecord();
        DEFAULT_INSTANCE = defaultInstance;
        defaultInstance.value = 0;
    }

    public CallerRecord() {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString.EMPTY;
    }

    public CallerRecord(MessageBuilder2 builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }


    @Override
    public final MessageLite getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final int getSerializedSize() {
        int i = this.memoizedSerializedSize;
        if (i != -1) {
            return i;
        }
        // Field 1 counts only when present. For example, value 150 takes 1 tag byte plus 2 varint
        // bytes, giving 3, while any negative value takes 11 bytes.
        int fieldsSize = (this.presenceBits & 1) == 1 ? 0 + CodedOutputStream.computeInt32Size(1, this.value) : 0;
        int totalSize = extensionsSerializedSize() + fieldsSize;
        // The total is stored, so later calls return it without recomputing.
        this.memoizedSerializedSize = this.unknownFields.size() + totalSize;
        return this.memoizedSerializedSize;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        return new MessageBuilder2();
    }

    @Override
    public final MessageBuilder toBuilder() {
        MessageBuilder2 builder = new MessageBuilder2();
        builder.mergeFromMessage(this);
        return builder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        // Computing the size first fills the cache before any bytes are written.
        getSerializedSize();
        ExtensionWriter extensionWriter = new ExtensionWriter(this);
        if ((this.presenceBits & 1) == 1) {
            codedOutputStream.writeInt32(1, this.value);
        }
        // Extensions are written after field 1 with a limit of 200, and the unknown bytes come
        // last.
        extensionWriter.writeUntil(200, codedOutputStream);
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        // 1 means initialized, 0 means not, and -1 means not yet checked.
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        if (extensionsAreInitialized()) {
            this.memoizedIsInitialized = 1;
            return true;
        }
        this.memoizedIsInitialized = 0;
        return false;
    }

    // Rethrows any throwable without declaring it on the constructor.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
