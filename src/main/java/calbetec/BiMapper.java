package calbetec;

/**
 * A function of two arguments.
 */
public interface BiMapper extends Callback2 {
    Object invoke(Object first, Object second);
}
