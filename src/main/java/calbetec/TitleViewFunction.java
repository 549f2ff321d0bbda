package calbetec;

/**
 * A step of a title view's colour stream: takes a value and gives the next.
 */
public interface TitleViewFunction {
    Object invoke(Object value);
}
