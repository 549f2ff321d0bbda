package calbetec;

/**
 * A suspending function of one argument: invoke gets the argument and the caller's continuation, and
 * returns the result or the suspended marker.
 */
public interface SuspendFunction2 extends Callback2 {
    Object invoke(Object arg, Object continuation);
}
