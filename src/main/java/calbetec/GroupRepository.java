package calbetec;

import java.util.List;

/**
 * Finds the conversations of contact groups.
 */
public interface GroupRepository {
    Object loadConversations(List groups);
}
