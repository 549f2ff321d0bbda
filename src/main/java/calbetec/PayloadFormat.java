package calbetec;

/**
 * The format of a MessagePayload's extra data.
 */
public interface PayloadFormat {
}
