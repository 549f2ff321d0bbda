package calbetec;

import java.util.concurrent.Semaphore;

/** A gate one holder passes at a time: acquire waits, uninterrupted, until it is free. */
public final class SyncGate {
    private final Semaphore permits = new Semaphore(1);

    public void acquire() {
        permits.acquireUninterruptibly();
        permits.release();
    }
}
