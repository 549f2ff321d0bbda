package calbetec;

/**
 * A protocol message: it knows its encoded size, writes itself, and makes builders.
 */
public interface MessageLite {
    int getSerializedSize();

    void writeTo(CodedOutputStream output);

    boolean isInitialized();

    MessageLite getDefaultInstanceForType();

    MessageBuilder toBuilder();

    MessageBuilder newBuilderForType();
}
