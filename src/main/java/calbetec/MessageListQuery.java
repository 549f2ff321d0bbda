package calbetec;

/**
 * A query over message lists, handed to the repository's mappers.
 */
public interface MessageListQuery {
}
