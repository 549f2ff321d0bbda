package calbetec;

/**
 * Consumes object instances.
 *
 */
public interface ObjectConsumer {

    void accept(Object value);
}
