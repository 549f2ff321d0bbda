package calbetec;

/**
 * A source that reports its element type and count, returns an element through get and can be
 * reset.
 */
public interface TypedSource {
    Class getElementType();

    int getCount();

    Object get();

    void reset();
}
