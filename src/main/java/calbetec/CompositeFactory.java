package calbetec;

/**
 * Builds the background scheduler of a composite service from its context, registry, store, service and executor bindings.
 */
public final class CompositeFactory implements SchedulerFactory {
    public final Provider[] parts;

    public CompositeFactory(Provider context, Provider registry, Provider store, Provider service, Provider executor, Provider store2, Provider store3) {
        this.parts = new Provider[]{context, registry, store, service, executor, store2, store3};
    }

    @Override
    public Object get() {
        return new CompositeProvider.Parts(this.parts);
    }
}
