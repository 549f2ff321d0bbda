package calbetec;

/**
 * A function of two arguments, as the screens' view models pass them to Rx.
 */
public interface BinaryTransform extends Callback2 {
    Object invoke(Object first, Object second);
}
