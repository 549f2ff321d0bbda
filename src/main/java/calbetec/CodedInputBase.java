package calbetec;

/**
 * CodedInputStream under the name some messages use; reader is the field reader made over it, once made.
 */
public abstract class CodedInputBase extends CodedInputStream {
    public CodedInputReader reader;

    protected CodedInputBase(byte[] buffer) {
        super(buffer, 0, buffer.length);
    }
}
