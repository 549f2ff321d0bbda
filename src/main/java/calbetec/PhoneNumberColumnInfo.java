package calbetec;

/**
 * Column keys of the stored fields of PhoneNumber, filled by the module mediator.
 */
public final class PhoneNumberColumnInfo extends ColumnInfo {
    public long idIndex;
    public long accountTypeIndex;
    public long addressIndex;
    public long typeIndex;
    public long isDefaultIndex;

    public PhoneNumberColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
