package calbetec;

/**
 * A thread repository with its provider (DependencyProvider 11).
 */
public final class ThreadSync {
    public final ThreadRepo repo;
    public final ThreadProvider provider;

    public ThreadSync(ThreadRepo repo, ThreadProvider provider) {
        this.repo = repo;
        this.provider = provider;
    }
}
