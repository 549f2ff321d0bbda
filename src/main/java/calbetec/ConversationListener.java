/*
 * Callback invoked with a conversation item and an integer value.
 */
package calbetec;

public interface ConversationListener {
    void onConversationEvent(ConversationItem conversationItem, int i);
}
