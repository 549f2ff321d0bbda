package calbetec;

/**
 * Callback whose single invoke call returns the produced value.
 */
public interface Producer extends Callback2 {
    Object invoke();
}
