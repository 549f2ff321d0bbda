package calbetec;

/**
 * A function of two arguments, called for what it does with them.
 */
public interface PairConsumer extends Callback2 {
    Object invoke(Object first, Object second);
}
