package calbetec;

/**
 * A context entry a suspended SuspendInvoker.execute call keeps across its suspension.
 */
public interface ContextElement2 extends ContextElement {
}
