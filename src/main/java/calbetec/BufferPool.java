package calbetec;

/**
 * A pool of arrays: get lends one of at least the size, put gives it back for reuse.
 */
public interface BufferPool {
    Object get(int size, Class arrayClass);

    void put(Object array);
}
