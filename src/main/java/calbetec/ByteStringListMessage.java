/*
 * Protocol-buffer message holding one repeated bytes field, number 1, plus any unrecognized fields
 * carried through unchanged. The stream constructor reads tags until the input ends and appends
 * each field-1 value to a list, while every other field is copied into unknownFields. When parsing
 * finishes, the list is swapped for what getHeader returns. getSerializedSize computes the encoded
 * length once and caches it. writeTo fills that cache, then emits each item as tag, length and
 * bytes, followed by the unknown fields.
 */
package calbetec;

import java.io.IOException;

public final class ByteStringListMessage extends AbstractMessage {
    public static final Parser PARSER = new Parser(20);
    public static final ByteStringListMessage DEFAULT_INSTANCE;
    /**
     * In these two fields, -1 means not yet computed; any other value is a cached answer.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSerializedSize = -1;
    public SegmentList items;
    public UnknownFieldSet unknownFields;

    static {
        ByteStringListMessage byteStringListMessage = new ByteStringListMessage();
        DEFAULT_INSTANCE = byteStringListMessage;
        byteStringListMessage.items = SegmentArrayList.EMPTY;
    }

    @Override
    public final int getSerializedSize() {
        int i = 0;
        int i2 = this.memoizedSerializedSize;
        if (i2 != -1) {
            return i2;
        }
        for (int i3 = 0; i3 < this.items.size(); i3++) {
            UnknownFieldSet segment = this.items.getSegment(i3);
            int lengthSize = CodedOutputStream.computeVarintSize(segment.size());
            i += segment.size() + lengthSize;
        }
        // Adding items.size() counts one tag byte per item, because field 1 with wire type 2 is
        // the single byte 10. Example: items of 3 and 200 bytes cost 3+1 and 200+2, giving 206,
        // plus 2 tag bytes for 208, plus the unknown fields' size.
        int size = i + this.items.size() + this.unknownFields.size();
        this.memoizedSerializedSize = size;
        return size;
    }

    @Override
    public final MessageBuilder newBuilderForType() {
        ItemListBuilder itemListBuilder = new ItemListBuilder(3);
        itemListBuilder.items = SegmentArrayList.EMPTY;
        return itemListBuilder;
    }

    @Override
    public final MessageBuilder toBuilder() {
        ItemListBuilder itemListBuilder = new ItemListBuilder(3);
        itemListBuilder.items = SegmentArrayList.EMPTY;
        itemListBuilder.mergeFrom(this);
        return itemListBuilder;
    }

    @Override
    public final void writeTo(CodedOutputStream codedOutputStream) {
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            UnknownFieldSet segment = this.items.getSegment(i);
            // Field 1 with wire type 2 is the tag value 10 that the parsing constructor accepts,
            // so written items read back as items.
            codedOutputStream.writeTag(1, 2);
            codedOutputStream.writeVarint(segment.size());
            codedOutputStream.writeRawBytes(segment);
        }
        codedOutputStream.writeRawBytes(this.unknownFields);
    }

    @Override
    public final boolean isInitialized() {
        if (this.memoizedIsInitialized == 1) {
            return true;
        }
        this.memoizedIsInitialized = 1;
        return true;
    }

    public ByteStringListMessage() {
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public ByteStringListMessage(CodedInputStream codedInputStream) throws InvalidProtocolBufferException {
        try {
            this.items = SegmentArrayList.EMPTY;
            UnknownFieldBuilder unknownFieldBuilder = new UnknownFieldBuilder();
            CodedOutputStream unknownFieldsOutput = CodedOutputStream.newInstance(unknownFieldBuilder, 1);
            boolean done = false;
            // items starts as the shared empty list. This flag makes a fresh SegmentArrayList
            // replace it before the first append, so this code never appends to the shared
            // instance.
            boolean itemsMutable = false;
            while (!done) {
                try {
                    try {
                        int tag = codedInputStream.readTag();
                        // Tag 0 means end of input. A skipField call that returns false also ends
                        // the loop, and both paths reach done = true.
                        if (tag != 0) {
                            if (tag == 10) {
                                LiteralByteString bytes = codedInputStream.readBytes();
                                if (!itemsMutable) {
                                    this.items = new SegmentArrayList();
                                    itemsMutable = true;
                                }
                                this.items.addSegment(bytes);
                                continue;
                            }
                            if (codedInputStream.skipField(tag, unknownFieldsOutput)) {
                                continue;
                            }
                        }
                        done = true;
                    } catch (InvalidProtocolBufferException e) {
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e2) {
                        InvalidProtocolBufferException invalidProtocolBufferException = new InvalidProtocolBufferException(e2.getMessage());
                        invalidProtocolBufferException.unfinishedMessage = this;
                        throw invalidProtocolBufferException;
                    }
                } catch (Throwable th) {
                    // Even on failure the list is swapped and unknownFields is built, so the
                    // message attached to the exception matches the shape of a fully parsed one.
                    if (itemsMutable) {
                        this.items = this.items.getHeader();
                    }
                    try {
                        // Flushing moves skipped fields still buffered in the stream into the
                        // builder before it is built. A flush error is ignored, and the build
                        // still runs in finally.
                        unknownFieldsOutput.flush();
                    } catch (IOException unused) {
                    } finally {
                        this.unknownFields = unknownFieldBuilder.build();
                    }
                    throw th;
                }
            }
            if (itemsMutable) {
                this.items = this.items.getHeader();
            }
            try {
                unknownFieldsOutput.flush();
            } catch (IOException unused2) {
            } finally {
                this.unknownFields = unknownFieldBuilder.build();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public ByteStringListMessage(ItemListBuilder itemListBuilder) {
        this.unknownFields = itemListBuilder.unknownFields;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so nothing is checked at run time and the
        // original throwable propagates. The RuntimeException return type lets callers write throw
        // sneakyThrow(x).
        throw (T) thrown;
    }
}
