package calbetec;

/**
 * Told when sending an event failed, with the exception.
 */
public interface Codec {
    void onException(Exception exc);
}
