package calbetec;

/**
 * Runs suspending blocks on a database: intercept runs block with the transaction it belongs to
 * (readOnly asks for reads only); close releases the database.
 */
public interface Interceptor extends AutoCloseable {
    Object intercept(boolean readOnly, SuspendFunction2 block, Continuation continuation);
}
