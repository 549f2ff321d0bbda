package calbetec;

/**
 * A function of two arguments (a value and the latest state) as screens pass them to Rx.
 */
public interface TwoArgFunction extends Callback2 {
    Object invoke(Object first, Object second);
}
