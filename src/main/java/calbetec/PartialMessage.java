package calbetec;

/**
 * AbstractMessage under the name some messages use.
 */
public abstract class PartialMessage extends AbstractMessage {
}
