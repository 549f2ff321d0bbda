package calbetec;

import java.util.List;

/**
 * Messages of one thread, for a delete.
 */
public final class MessageBatch {
    public final List messageIds;
    public final long threadId;

    public MessageBatch(List messageIds, long threadId) {
        Preconditions.checkNotNullParameter(messageIds, "messageIds");
        this.messageIds = messageIds;
        this.threadId = threadId;
    }

    public final long[] idArray() {
        long[] ids = new long[this.messageIds.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = ((Number) this.messageIds.get(i)).longValue();
        }
        return ids;
    }

    @Override
    public String toString() {
        return "MessageBatch(messageIds=" + this.messageIds + ", threadId=" + this.threadId + ")";
    }
}
