package calbetec;

/**
 * Column keys of the stored fields of Message, filled by the module mediator.
 */
public final class MessageColumnInfo extends ColumnInfo {
    public long idIndex;
    public long threadIdIndex;
    public long contentIdIndex;
    public long addressIndex;
    public long boxIdIndex;
    public long typeIndex;
    public long dateIndex;
    public long dateSentIndex;
    public long seenIndex;
    public long readIndex;
    public long lockedIndex;
    public long subIdIndex;
    public long bodyIndex;
    public long errorCodeIndex;
    public long deliveryStatusIndex;
    public long attachmentTypeStringIndex;
    public long mmsDeliveryStatusStringIndex;
    public long readReportStringIndex;
    public long errorTypeIndex;
    public long messageSizeIndex;
    public long messageTypeIndex;
    public long mmsStatusIndex;
    public long subjectIndex;
    public long textContentTypeIndex;
    public long partsIndex;

    public MessageColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
