package calbetec;

/**
 * Column keys of the stored fields of Contact, filled by the module mediator.
 */
public final class ContactColumnInfo extends ColumnInfo {
    public long lookupKeyIndex;
    public long numbersIndex;
    public long nameIndex;
    public long photoUriIndex;
    public long starredIndex;
    public long lastUpdateIndex;

    public ContactColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
