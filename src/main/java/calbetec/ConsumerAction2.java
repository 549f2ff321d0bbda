package calbetec;

/**
 * An action taking one value.
 */
public interface ConsumerAction2 {
    void invoke(Object value);
}
