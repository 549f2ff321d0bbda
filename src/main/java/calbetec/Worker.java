package calbetec;

/**
 * A channel's worker: up to parallelism jobs at once, under parent, reporting to callback, set up by
 * config and options.
 */
public final class Worker {
    public final int parallelism;
    public final ParentContext parent;
    public final ChannelCallback callback;
    public final Object config;
    public final WorkerOptions options;

    public Worker(int parallelism, ParentContext parent, ChannelCallback callback, Object config,
            WorkerOptions options) {
        this.parallelism = parallelism;
        this.parent = parent;
        this.callback = callback;
        this.config = config;
        this.options = options;
    }
}
