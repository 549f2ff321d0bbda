package calbetec;

/**
 * The reader a schema reads a message's fields through, over one CodedInputBase (it registers itself as the input's reader).
 */
public final class CodedInputReader {
    public final CodedInputBase input;

    public CodedInputReader(CodedInputBase input) {
        this.input = input;
        input.reader = this;
    }
}
