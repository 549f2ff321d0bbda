package calbetec;

import java.io.IOException;

/**
 * Base of the messages that write themselves to a CodedOutput: their size is
 * computeSerializedSize, their builders come from createBuilder.
 */
public abstract class LiteMessageBase extends AbstractMessage {

    public abstract int computeSerializedSize();

    public abstract MessageBuilder createBuilder();

    public abstract void writeTo(CodedOutput output) throws IOException;

    @Override
    public int getSerializedSize() {
        return computeSerializedSize();
    }

    @Override
    public MessageBuilder newBuilderForType() {
        return createBuilder();
    }

    /**
     * Writes the message through a CodedOutput and copies its bytes to output.
     */
    @Override
    public void writeTo(CodedOutputStream output) {
        ByteBlockOutput bytes = new ByteBlockOutput();
        CodedOutput coded = CodedOutput.newInstance(bytes, computeSerializedSize());
        try {
            writeTo(coded);
            coded.flush();
        } catch (IOException e) {
            throw new IllegalStateException("Writing to a byte array failed", e);
        }
        output.writeRawBytes(bytes.toByteArray(), 0, bytes.size());
    }
}
