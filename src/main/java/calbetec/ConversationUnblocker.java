package calbetec;

/**
 * Holds the conversation repository that unblocks conversations.
 */
public final class ConversationUnblocker {
    public final Object conversationRepo;

    public ConversationUnblocker(Object conversationRepo) {
        this.conversationRepo = conversationRepo;
    }
}
