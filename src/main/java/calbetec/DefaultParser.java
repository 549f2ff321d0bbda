package calbetec;

/**
 * MessageParser under the name some messages use.
 */
public final class DefaultParser extends MessageParser {
}
