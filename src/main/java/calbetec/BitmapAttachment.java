package calbetec;

/**
 * Something attached to a message being written.
 */
public interface BitmapAttachment {
}
