package calbetec;

/**
 * A consumer of a screen's values (states, clicks) as the view models pass them to Rx.
 */
public interface StateHandler extends Callback2 {
    Object invoke(Object value);
}
