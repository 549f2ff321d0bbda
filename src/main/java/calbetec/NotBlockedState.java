package calbetec;

/**
 * Blocking state of a conversation that is not blocked (ConversationMapper case 0).
 */
public final class NotBlockedState {
    public static final NotBlockedState INSTANCE = new NotBlockedState();

    private NotBlockedState() {
    }

    @Override
    public String toString() {
        return "NotBlockedState";
    }
}
