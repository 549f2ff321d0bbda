/*
 * Callback that turns parser input and a float scale into a result.
 */
package calbetec;

public interface FloatApplier {
    Object apply(ParserInput input, float scale);
}
