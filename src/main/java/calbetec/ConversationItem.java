package calbetec;

/**
 * An item a ConversationListener is told about, with the event's code.
 */
public interface ConversationItem {
}
