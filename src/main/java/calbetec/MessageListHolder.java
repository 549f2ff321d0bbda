package calbetec;

/**
 * The messages of a conversation as ConversationMapper case 25 hands them on: the live results
 * they were read from.
 */
public final class MessageListHolder {
    public final Result messages;

    private MessageListHolder(Result messages) {
        this.messages = messages;
    }

    public static MessageListHolder fromMessages(Result messages) {
        return new MessageListHolder(messages);
    }
}
