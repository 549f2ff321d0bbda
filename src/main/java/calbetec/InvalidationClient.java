package calbetec;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This process's client of the invalidation service: the service (null until bound), the id the
 * service gave it (clientName), and whether it was closed.
 */
public final class InvalidationClient {
    public final AtomicBoolean closed = new AtomicBoolean(false);
    public volatile ServiceInterface service;
    public volatile int clientName;
}
