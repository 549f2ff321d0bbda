package calbetec;

/**
 * Column keys of the stored fields of SyncLog, filled by the module mediator.
 */
public final class SyncLogColumnInfo extends ColumnInfo {
    public long dateIndex;

    public SyncLogColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
