package calbetec;

/**
 * Column keys of the stored fields of MmsPart, filled by the module mediator.
 */
public final class MmsPartColumnInfo extends ColumnInfo {
    public long idIndex;
    public long messageIdIndex;
    public long typeIndex;
    public long seqIndex;
    public long nameIndex;
    public long textIndex;

    public MmsPartColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
