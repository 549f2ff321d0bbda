package calbetec;

/**
 * MessageParser under the name some messages use.
 */
public final class DefaultMessageParser extends MessageParser implements LaterPhaseComparator {
}
