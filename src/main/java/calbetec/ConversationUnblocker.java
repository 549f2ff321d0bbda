package calbetec;

/**
 * A use case that holds the conversation repository which unblocks conversations (the unblock
 * step reads it from here).
 */
public abstract class ConversationUnblocker extends ChannelSender {
    public final Object conversationRepo;

    public ConversationUnblocker(Object conversationRepo) {
        this.conversationRepo = conversationRepo;
    }
}
