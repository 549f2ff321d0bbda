package calbetec;

/**
 * Holds the repository the group conversations are loaded from.
 */
public final class ConversationRepo {
    public final GroupRepository repository;

    public ConversationRepo(GroupRepository repository) {
        this.repository = repository;
    }
}
