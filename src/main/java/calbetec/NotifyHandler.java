package calbetec;

/**
 * Tells a target about the thing of the key.
 */
public interface NotifyHandler {
    void handle(NotifyTarget target, Object key, boolean flag);
}
