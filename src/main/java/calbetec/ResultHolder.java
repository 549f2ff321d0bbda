package calbetec;

/**
 * A result a suspended SuspendInvoker.execute call keeps across its suspension.
 */
public final class ResultHolder {
}
