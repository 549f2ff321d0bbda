package calbetec;

import java.util.concurrent.Executor;

/**
 * Builds a new ExecutorBundle on every call, pulling each dependency fresh from its provider; the
 * casts fail with ClassCastException if a provider yields the wrong type.
 */
public final class ServiceFactory2 implements InstanceFactory {
    public final Provider executorProvider;
    public final Provider schedulerProvider;
    public final InstanceProvider storeProvider;
    public final Provider handlerProvider;

    public ServiceFactory2(Provider executor, Provider scheduler, InstanceProvider store, Provider handler) {
        this.executorProvider = executor;
        this.schedulerProvider = scheduler;
        this.storeProvider = store;
        this.handlerProvider = handler;
    }

    @Override
    public final Object get() {
        // Dependencies are fetched in constructor-argument order; reordering here must match the
        // ExecutorBundle constructor signature.
        Executor executor = (Executor) this.executorProvider.get();
        DataSource scheduler = (DataSource) this.schedulerProvider.get();
        Cache store = (Cache) this.storeProvider.get();
        Tag2 handler = (Tag2) this.handlerProvider.get();
        return new ExecutorBundle(executor, scheduler, store, handler);
    }
}
