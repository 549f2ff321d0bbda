package calbetec;

/**
 * Keeps objects for reuse, up to maxSize of them.
 */
public final class ObjectPool {
    public final int maxSize;

    public ObjectPool(int maxSize) {
        this.maxSize = maxSize;
    }
}
