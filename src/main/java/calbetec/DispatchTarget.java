package calbetec;

/**
 * Takes the events a DispatchRunnable dispatches.
 */
public interface DispatchTarget {
    void dispatch(DispatchEvent event);
}
