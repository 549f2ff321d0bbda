package calbetec;

/**
 * CodedInputStream under the name some messages use.
 */
public final class CodedInput extends CodedInputStream {

    public CodedInput(byte[] buffer, int offset, int length) {
        super(buffer, offset, length);
    }
}
