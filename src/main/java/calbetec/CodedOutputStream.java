package calbetec;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

/**
 * Encodes protocol message fields. Bytes are kept in memory and go to the output on flush.
 */
public class CodedOutputStream {
    private final OutputStream output;
    private byte[] buffer;
    private int position;

    protected CodedOutputStream(OutputStream output, int bufferSize) {
        this.output = output;
        this.buffer = new byte[Math.max(bufferSize, 16)];
    }

    public static CodedOutputStream newInstance(OutputStream output, int bufferSize) {
        return new CodedOutputStream(output, bufferSize);
    }

    public static CodedOutputStream newInstance(OutputStream output) {
        return new CodedOutputStream(output, 4096);
    }

    public static int computeRawVarint32Size(int value) {
        if ((value & -128) == 0) {
            return 1;
        }
        if ((value & -16384) == 0) {
            return 2;
        }
        if ((value & -2097152) == 0) {
            return 3;
        }
        return (value & -268435456) == 0 ? 4 : 5;
    }

    public static int computeTagSize(int fieldNumber) {
        return computeRawVarint32Size(fieldNumber << 3);
    }

    /**
     * A negative int32 is sign-extended to 64 bits, so it takes ten bytes.
     */
    public static int computeInt32SizeNoTag(int value) {
        return value >= 0 ? computeRawVarint32Size(value) : 10;
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + computeInt32SizeNoTag(value);
    }

    public static int computeEnumSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public static int computeMessageSize(int fieldNumber, MessageLite message) {
        int size = message.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint32Size(size) + size;
    }

    private void ensure(int more) {
        if (this.position + more > this.buffer.length) {
            this.buffer = Arrays.copyOf(this.buffer, Math.max(this.buffer.length * 2, this.position + more));
        }
    }

    public void writeRawByte(int value) {
        ensure(1);
        this.buffer[this.position++] = (byte) value;
    }

    public void writeRawBytes(byte[] bytes, int offset, int length) {
        ensure(length);
        System.arraycopy(bytes, offset, this.buffer, this.position, length);
        this.position += length;
    }

    public void writeRawBytes(ByteString bytes) {
        writeRawBytes(bytes.internalArray(), 0, bytes.size());
    }

    public void writeRawVarint32(int value) {
        while ((value & -128) != 0) {
            writeRawByte((value & 127) | 128);
            value >>>= 7;
        }
        writeRawByte(value);
    }

    public void writeRawVarint64(long value) {
        while ((value & -128L) != 0) {
            writeRawByte(((int) value & 127) | 128);
            value >>>= 7;
        }
        writeRawByte((int) value);
    }

    public void writeVarint(int value) {
        writeRawVarint32(value);
    }

    public void writeTag(int fieldNumber, int wireType) {
        writeRawVarint32((fieldNumber << 3) | wireType);
    }

    public void writeInt32NoTag(int value) {
        if (value >= 0) {
            writeRawVarint32(value);
        } else {
            writeRawVarint64(value);
        }
    }

    public void writeInt32(int fieldNumber, int value) {
        writeTag(fieldNumber, 0);
        writeInt32NoTag(value);
    }

    public void writeEnum(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }

    public void writeMessage(int fieldNumber, MessageLite message) {
        writeTag(fieldNumber, 2);
        writeRawVarint32(message.getSerializedSize());
        message.writeTo(this);
    }

    /**
     * Writes the bytes kept so far to the output.
     */
    public void flush() throws IOException {
        if (this.position > 0) {
            this.output.write(this.buffer, 0, this.position);
            this.position = 0;
        }
        this.output.flush();
    }

    public static int computeVarintSize(int value) {
        return computeRawVarint32Size(value);
    }

    public void writeUnknownFields(ByteString bytes) {
        writeRawBytes(bytes);
    }
}
