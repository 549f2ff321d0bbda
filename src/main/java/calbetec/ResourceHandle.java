package calbetec;

/**
 * A handle on a resource; disposing it releases the resource, and closing or invoking it disposes
 * it.
 */
public interface ResourceHandle {
    void dispose();

    default void close() {
        dispose();
    }

    default void invoke() {
        dispose();
    }
}
