package calbetec;

/**
 * Remembers which conversation is open on the screen, so a message that arrives for it is marked
 * read at once. id is null while no conversation is open.
 */
public final class SyncManager {
    public volatile Long id;

    public final void setActiveConversation(Long threadId) {
        this.id = threadId;
    }

    public final Long getActiveConversation() {
        return this.id;
    }
}
