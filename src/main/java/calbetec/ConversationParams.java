package calbetec;

import java.util.List;

/**
 * State of a conversation screen: which conversation, the selected message ids, and whether the
 * screen is in its editing (selection) mode.
 */
public final class ConversationParams {
    public final long conversationId;
    public final List selection;
    public final boolean editing;

    public ConversationParams(long conversationId, List selection, boolean editing) {
        this.conversationId = conversationId;
        this.selection = selection;
        this.editing = editing;
    }

    /**
     * A copy with the given selection; bit 0 of mask keeps the current selection instead, bit 1 the
     * current editing mode (the only form taken: with bit 1 clear, editing ends).
     */
    public static ConversationParams copy(ConversationParams params, List selection, int mask) {
        List newSelection = (mask & 1) != 0 ? params.selection : selection;
        boolean newEditing = (mask & 2) != 0 && params.editing;
        return new ConversationParams(params.conversationId, newSelection, newEditing);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConversationParams)) {
            return false;
        }
        ConversationParams that = (ConversationParams) other;
        return this.conversationId == that.conversationId && this.editing == that.editing
                && Preconditions.areEqual(this.selection, that.selection);
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.conversationId) * 31 + (this.selection == null ? 0 : this.selection.hashCode())) * 31
                + (this.editing ? 1 : 0);
    }
}
