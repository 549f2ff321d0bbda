/*
 * Thread factory that gives every thread the same fixed name; mode 0 also raises the priority, and
 * any other mode keeps the default priority.
 */
package calbetec;

import java.util.concurrent.ThreadFactory;

public final class NamedThreadFactory implements ThreadFactory {
    public final int mode;
    public final String name;

    public NamedThreadFactory(String name, int mode) {
        this.mode = mode;
        this.name = name;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        switch (this.mode) {
            case 0:
                Thread thread = new Thread(runnable, this.name);
                // 10 is Thread.MAX_PRIORITY.
                thread.setPriority(10);
                return thread;
            default:
                return new Thread(runnable, this.name);
        }
    }
}
