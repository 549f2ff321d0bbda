package calbetec;

/**
 * The model of an animated item: what makes its animated value.
 */
public final class StateSource {
    public final RegistryFactory registryFactory;

    public StateSource(RegistryFactory registryFactory) {
        this.registryFactory = registryFactory;
    }
}
