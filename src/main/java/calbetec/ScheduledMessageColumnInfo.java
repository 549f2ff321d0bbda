package calbetec;

/**
 * Column keys of the stored fields of ScheduledMessage, filled by the module mediator.
 */
public final class ScheduledMessageColumnInfo extends ColumnInfo {
    public long idIndex;
    public long dateIndex;
    public long subIdIndex;
    public long recipientsIndex;
    public long sendAsGroupIndex;
    public long bodyIndex;
    public long attachmentsIndex;

    public ScheduledMessageColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
