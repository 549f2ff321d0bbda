package calbetec;

/**
 * Column keys of the stored fields of Recipient, filled by the module mediator.
 */
public final class RecipientColumnInfo extends ColumnInfo {
    public long idIndex;
    public long addressIndex;
    public long contactIndex;
    public long lastUpdateIndex;

    public RecipientColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
