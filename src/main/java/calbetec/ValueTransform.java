package calbetec;

/**
 * A function of one argument, as the screens' view models pass them to Rx maps and filters.
 */
public interface ValueTransform extends Callback2 {
    Object invoke(Object value);
}
