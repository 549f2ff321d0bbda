package calbetec;

import java.io.IOException;

/**
 * Reads protocol message fields from bytes. A limit (pushLimit) makes the end of an embedded
 * message look like the end of the input.
 */
public class CodedInputStream {
    private final byte[] buffer;
    private int position;
    private final int end;
    private int currentLimit = Integer.MAX_VALUE;
    private int lastTag;

    protected CodedInputStream(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.end = offset + length;
    }

    public static CodedInputStream newInstance(byte[] bytes) {
        return new CodedInputStream(bytes, 0, bytes.length);
    }

    public static CodedInputStream newInstance(byte[] bytes, int offset, int length) {
        return new CodedInputStream(bytes, offset, length);
    }

    private int limit() {
        return Math.min(this.end, this.currentLimit);
    }

    public boolean isAtEnd() {
        return this.position >= limit();
    }

    /**
     * The next tag, or 0 at the end of the input or of the current limit.
     */
    public int readTag() throws IOException {
        if (isAtEnd()) {
            this.lastTag = 0;
            return 0;
        }
        this.lastTag = readRawVarint32();
        if ((this.lastTag >>> 3) == 0) {
            throw InvalidProtocolBufferException.invalidTag();
        }
        return this.lastTag;
    }

    public void checkLastTagWas(int value) throws InvalidProtocolBufferException {
        if (this.lastTag != value) {
            throw InvalidProtocolBufferException.invalidEndTag();
        }
    }

    public byte readRawByte() throws IOException {
        if (this.position >= limit()) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        return this.buffer[this.position++];
    }

    public int readRawVarint32() throws IOException {
        return (int) readRawVarint64();
    }

    public long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 127) << shift;
            if ((b & 128) == 0) {
                return result;
            }
        }
        throw InvalidProtocolBufferException.malformedVarint();
    }

    public byte[] readRawBytes(int size) throws IOException {
        if (size < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        if (size > limit() - this.position) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        byte[] out = new byte[size];
        System.arraycopy(this.buffer, this.position, out, 0, size);
        this.position += size;
        return out;
    }

    public int readInt32() throws IOException {
        return readRawVarint32();
    }

    public int readInt() throws IOException {
        return readInt32();
    }

    /**
     * A length-delimited field's bytes.
     */
    public LiteralByteString readBytes() throws IOException {
        int size = readRawVarint32();
        return size == 0 ? LiteralByteString.EMPTY_LITERAL : new LiteralByteString(readRawBytes(size));
    }

    /**
     * Limits reading to the next byteLimit bytes; returns the previous limit for popLimit.
     */
    public int pushLimit(int byteLimit) throws InvalidProtocolBufferException {
        if (byteLimit < 0) {
            throw InvalidProtocolBufferException.negativeSize();
        }
        int newLimit = this.position + byteLimit;
        int oldLimit = this.currentLimit;
        if (newLimit > oldLimit || newLimit > this.end) {
            throw InvalidProtocolBufferException.truncatedMessage();
        }
        this.currentLimit = newLimit;
        return oldLimit;
    }

    public void popLimit(int oldLimit) {
        this.currentLimit = oldLimit;
    }

    /**
     * Bytes left before the current limit, or -1 when no limit is set.
     */
    public int getBytesUntilLimit() {
        if (this.currentLimit == Integer.MAX_VALUE) {
            return -1;
        }
        return this.currentLimit - this.position;
    }

    /**
     * Reads a length-delimited embedded message with the parser.
     */
    public MessageLite readMessage(ProtoParser parser, ExtensionRegistryLite registry) throws IOException {
        int length = readRawVarint32();
        int oldLimit = pushLimit(length);
        MessageLite message = parser.parsePartialFrom(this, registry);
        checkLastTagWas(0);
        popLimit(oldLimit);
        return message;
    }

    /**
     * Skips the field of the tag, copying it (tag included) to output when output is not null.
     * Returns false for an end-group tag, which ends the enclosing group.
     */
    public boolean skipField(int tag, CodedOutputStream output) throws IOException {
        switch (tag & 7) {
            case 0: {
                long value = readRawVarint64();
                if (output != null) {
                    output.writeRawVarint32(tag);
                    output.writeRawVarint64(value);
                }
                return true;
            }
            case 1: {
                byte[] bytes = readRawBytes(8);
                if (output != null) {
                    output.writeRawVarint32(tag);
                    output.writeRawBytes(bytes, 0, 8);
                }
                return true;
            }
            case 2: {
                int length = readRawVarint32();
                byte[] bytes = readRawBytes(length);
                if (output != null) {
                    output.writeRawVarint32(tag);
                    output.writeRawVarint32(length);
                    output.writeRawBytes(bytes, 0, length);
                }
                return true;
            }
            case 3: {
                if (output != null) {
                    output.writeRawVarint32(tag);
                }
                int inner;
                do {
                    inner = readTag();
                } while (inner != 0 && skipField(inner, output));
                int endTag = ((tag >>> 3) << 3) | 4;
                checkLastTagWas(endTag);
                if (output != null) {
                    output.writeRawVarint32(endTag);
                }
                return true;
            }
            case 4:
                return false;
            case 5: {
                byte[] bytes = readRawBytes(4);
                if (output != null) {
                    output.writeRawVarint32(tag);
                    output.writeRawBytes(bytes, 0, 4);
                }
                return true;
            }
            default:
                throw InvalidProtocolBufferException.invalidWireType();
        }
    }
}
