package calbetec;

import java.util.concurrent.Executor;

/**
 * Builds a new WorkService on every call, pulling each dependency fresh from its provider; the
 * casts fail with ClassCastException if a provider yields the wrong type.
 */
public final class ServiceFactory2 implements ObjectFactory {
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
        // WorkService constructor signature.
        Executor executor = (Executor) this.executorProvider.get();
        Scheduler scheduler = (Scheduler) this.schedulerProvider.get();
        Store store = (Store) this.storeProvider.get();
        RequestHandler handler = (RequestHandler) this.handlerProvider.get();
        return new WorkService(executor, scheduler, store, handler);
    }
}
