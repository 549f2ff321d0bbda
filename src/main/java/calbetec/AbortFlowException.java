package calbetec;

import java.util.concurrent.CancellationException;

/**
 * Thrown by a collector to end the collection of its flow early; owner is the collector that threw
 * it, so only the operator that installed it treats it as a normal end.
 */
public final class AbortFlowException extends CancellationException {
    public final transient Object owner;

    public AbortFlowException(Object owner) {
        super("Flow was aborted, no more elements needed");
        this.owner = owner;
    }

    // Thrown for control flow, so no stack trace is filled in.
    @Override
    public synchronized Throwable fillInStackTrace() {
        return this;
    }
}
