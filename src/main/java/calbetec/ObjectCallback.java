package calbetec;

/**
 * Takes one object.
 */
public interface ObjectCallback {
    void accept(Object obj);
}
