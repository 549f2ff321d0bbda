package calbetec;

/**
 * Blocking state of a conversation that is blocked (ConversationMapper case 0 maps "blocked" to it);
 * reason is why, when known.
 */
public final class BlockedState {
    public final String reason;

    public BlockedState(String reason) {
        this.reason = reason;
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof BlockedState && Preconditions.areEqual(reason, ((BlockedState) obj).reason));
    }

    @Override
    public int hashCode() {
        return reason == null ? 0 : reason.hashCode();
    }

    @Override
    public String toString() {
        return "BlockedState(reason=" + reason + ')';
    }
}
