/*
 * Holds an Executor together with a DataSource, a Cache and a Tag2 callback so they can be passed
 * around as one fixed group of references. The constructor only stores them.
 */
package calbetec;

import java.util.concurrent.Executor;

public final class ExecutorBundle
{
    public final Executor executor;
    public final DataSource dataSource;
    public final Cache cache;
    public final Tag2 callback;
    
    public ExecutorBundle(final Executor executor,
                          final DataSource dataSource,
                          final Cache cache,
                          final Tag2 callback)
    {
        this.executor = executor;
        this.dataSource = dataSource;
        this.cache = cache;
        this.callback = callback;
    }
}
