package calbetec;

import java.util.concurrent.Executors;

/**
 * The service graph's default executor binding: each get makes a new single-thread executor.
 */
public final class DefaultProviders implements Provider {
    public static final DefaultProviders defaultHolder = new DefaultProviders();

    @Override
    public Object get() {
        return Executors.newSingleThreadExecutor();
    }
}
