package calbetec;

/**
 * A slot a lambda shares with the code that made it: result is set there and read when the lambda runs.
 */
public final class ResultRef {
    public Object result;
}
