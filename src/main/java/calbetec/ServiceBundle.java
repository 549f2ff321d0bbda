package calbetec;

/**
 * A thread source and the conversation filter used with it (DependencyProvider 8).
 */
public final class ServiceBundle {
    public final ThreadSource threads;
    public final ContactSource filter;

    public ServiceBundle(ThreadSource threads, ContactSource filter) {
        this.threads = threads;
        this.filter = filter;
    }
}
