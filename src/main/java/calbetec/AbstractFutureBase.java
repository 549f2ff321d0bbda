package calbetec;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * A future that is completed from outside; while it is pending, its description shows the status
 * message its subclass gives.
 */
public abstract class AbstractFutureBase extends AbstractResolvableFuture<Object> {
    /** What the future waits for, or null to say nothing. */
    public String getStatusMessage() {
        return null;
    }

    @Override
    protected String pendingToString() {
        return getStatusMessage();
    }
}
