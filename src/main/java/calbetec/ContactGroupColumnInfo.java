package calbetec;

/**
 * Column keys of the stored fields of ContactGroup, filled by the module mediator.
 */
public final class ContactGroupColumnInfo extends ColumnInfo {
    public long idIndex;
    public long titleIndex;
    public long contactsIndex;

    public ContactGroupColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
