package calbetec;

/**
 * Wraps the exception a coroutine's block threw while it was being started or dispatched; whoever
 * catches it fails with the inner exception.
 */
public final class CoroutineException extends RuntimeException {
    public final Throwable exception;

    public CoroutineException(Throwable exception) {
        super(exception);
        this.exception = exception;
    }
}
