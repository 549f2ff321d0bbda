package calbetec;

/**
 * A query over conversations, handed to the repository's mappers.
 */
public interface ConversationQuery {
}
