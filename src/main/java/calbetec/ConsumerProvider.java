package calbetec;

/**
 * Provides an {@link ObjectConsumer} and dispatches objects.
 *
 */
public abstract class ConsumerProvider {

    public abstract ObjectConsumer createConsumer();

    public abstract void dispatch(Object t);
}
