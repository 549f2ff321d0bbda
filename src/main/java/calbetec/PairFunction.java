package calbetec;

/**
 * A function of two values that gives a result (e.g. a reducer of a state and a change).
 */
public interface PairFunction {
    Object invoke(Object first, Object second);
}
