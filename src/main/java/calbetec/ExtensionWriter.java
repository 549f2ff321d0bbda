package calbetec;

/**
 * Writes a message's extensions in field order, up to a field number. Extensions are never
 * recognised (see RecordBase), so there are none to write.
 */
public final class ExtensionWriter {
    public final RecordBase message;

    public ExtensionWriter(RecordBase message) {
        this.message = message;
    }

    /**
     * Writes the extensions with field numbers below end.
     */
    public void writeUntil(int end, CodedOutputStream output) {
    }
}
