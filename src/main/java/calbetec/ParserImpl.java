package calbetec;

/**
 * MessageParser under the name some messages use.
 */
public final class ParserImpl extends MessageParser {
}
