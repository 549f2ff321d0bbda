package calbetec;

/**
 * Builder of StringTable, made from its default instance.
 */
public final class StringTableBuilder extends GeneratedBuilder {
    public StringTableBuilder(StringTable defaultInstance) {
        super(defaultInstance);
    }
}
