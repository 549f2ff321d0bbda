package calbetec;

/**
 * Column keys of the stored fields of BlockedNumber, filled by the module mediator.
 */
public final class BlockedNumberColumnInfo extends ColumnInfo {
    public long idIndex;
    public long addressIndex;

    public BlockedNumberColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
