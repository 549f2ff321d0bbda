package calbetec;

/**
 * What goes with a selected conversation: the text to put in its draft.
 */
public final class ConversationPayload {
    public final String text;

    public ConversationPayload(String text) {
        this.text = text;
    }
}
