package calbetec;

/**
 * The archive and unarchive use cases a screen runs on its conversation.
 */
public final class ArchiveAction {
    public final ConversationSync archive;
    public final MessageSync undoArchive;

    public ArchiveAction(ConversationSync archive, MessageSync undoArchive) {
        this.archive = archive;
        this.undoArchive = undoArchive;
    }
}
