package calbetec;

/**
 * Collects the values of a flow: emit takes one value and the caller's continuation, and returns
 * when the value is taken or the suspended marker.
 */
public interface ValueCollector {
    Object emit(Object value, Continuation continuation);
}
