package calbetec;

/**
 * Called with three values.
 */
public interface TriFunctionCallback extends Callback2 {
    Object call(Object first, Object second, Object third);
}
