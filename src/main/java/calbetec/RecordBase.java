package calbetec;

import java.io.IOException;

/**
 * Base of the value records and protocol messages. id names a record, active tells whether it is
 * in use. As a message, a record with no fields of its own has size 0, writes nothing and is
 * always initialized; extensions are never recognised (the only registry is empty), so they are
 * kept with the unknown fields.
 */
public abstract class RecordBase implements MessageLite {
    public int id;
    public boolean active;

    public RecordBase() {
    }

    public RecordBase(int id, boolean active) {
        this.id = id;
        this.active = active;
    }

    public RecordBase(MessageBuilder builder) {
    }

    /**
     * Copies the values of from into to; both are records of this class.
     */
    public void copyValues(RecordBase from, RecordBase to) {
    }

    @Override
    public int getSerializedSize() {
        return 0;
    }

    @Override
    public void writeTo(CodedOutputStream output) {
    }

    @Override
    public boolean isInitialized() {
        return true;
    }

    @Override
    public MessageLite getDefaultInstanceForType() {
        return this;
    }

    @Override
    public MessageBuilder toBuilder() {
        throw new UnsupportedOperationException(getClass().getName() + " has no builder");
    }

    @Override
    public MessageBuilder newBuilderForType() {
        throw new UnsupportedOperationException(getClass().getName() + " has no builder");
    }

    /**
     * Keeps a field the message does not know in unknownFields; false at an end-group tag.
     */
    public boolean parseUnknownField(CodedInputStream input, CodedOutputStream unknownFields, ExtensionRegistryLite registry, int tag) throws IOException {
        return input.skipField(tag, unknownFields);
    }

    public int extensionsSerializedSize() {
        return 0;
    }

    public boolean extensionsAreInitialized() {
        return true;
    }

    public void makeExtensionsImmutable() {
    }
}
