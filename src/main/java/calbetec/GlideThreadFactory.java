/*
 * Creates named background threads for a thread pool, numbering them in creation order from a
 * shared atomic counter.
 */
package calbetec;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class GlideThreadFactory implements ThreadFactory {
    public final boolean daemon;
    public final TagHolder priority;
    public final AtomicInteger threadCount;
    public final String threadName;
    public final ThreadFactoryDelegate owner;

    public GlideThreadFactory(ThreadFactoryDelegate delegate, String name, boolean daemon) {
        TagHolder tagHolder = TagHolder.DEFAULT;
        this.threadCount = new AtomicInteger();
        this.owner = delegate;
        this.threadName = name;
        this.priority = tagHolder;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        GlideThreadRunnable wrapped = new GlideThreadRunnable(this, runnable, 14, false);
        // getClass() throws NullPointerException here when owner is null.
        this.owner.getClass();
        Thread thread = new BackgroundThread(wrapped);
        // With threadName "source", successive calls yield glide-source-thread-0, then
        // glide-source-thread-1; getAndIncrement keeps numbers distinct across concurrent calls.
        thread.setName("glide-" + this.threadName + "-thread-" + this.threadCount.getAndIncrement());
        return thread;
    }
}
