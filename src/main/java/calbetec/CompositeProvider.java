package calbetec;

/**
 * Builds the registry a composite service schedules through from its executor, registry, service and store bindings.
 */
public final class CompositeProvider implements RegistryInfoFactory {
    public final Provider[] parts;

    public CompositeProvider(Provider executor, Provider registry, Provider service, Provider store, Provider store2) {
        this.parts = new Provider[]{executor, registry, service, store, store2};
    }

    @Override
    public Object get() {
        return new Parts(this.parts);
    }

    /** A built node of the service graph: the objects its bindings gave, in constructor order. */
    public static final class Parts implements RegistryInfo, BackgroundScheduler {
        public final Object[] objects;

        public Parts(Provider[] parts) {
            this.objects = new Object[parts.length];
            for (int i = 0; i < parts.length; i++) {
                this.objects[i] = parts[i].get();
            }
        }
    }
}
