package calbetec;

import java.io.OutputStream;

/**
 * CodedOutputStream under the name some messages use, with their names for its operations.
 */
public final class CodedOutput extends CodedOutputStream {
    public CodedOutputWriter wrapper;

    private CodedOutput(OutputStream output, int bufferSize) {
        super(output, bufferSize);
    }

    public static CodedOutput newInstance(OutputStream output, int bufferSize) {
        return new CodedOutput(output, bufferSize);
    }

    public static int computeIntSize(int fieldNumber, int value) {
        return computeInt32Size(fieldNumber, value);
    }

    public void writeInt(int fieldNumber, int value) {
        writeInt32(fieldNumber, value);
    }
}
