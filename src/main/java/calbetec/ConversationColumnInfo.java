package calbetec;

/**
 * Column keys of the stored fields of Conversation, filled by the module mediator.
 */
public final class ConversationColumnInfo extends ColumnInfo {
    public long idIndex;
    public long archivedIndex;
    public long blockedIndex;
    public long pinnedIndex;
    public long recipientsIndex;
    public long lastMessageIndex;
    public long draftIndex;
    public long blockingClientIndex;
    public long blockReasonIndex;
    public long nameIndex;

    public ConversationColumnInfo(int mapSize, boolean mutable) {
        super(mapSize, mutable);
    }
}
