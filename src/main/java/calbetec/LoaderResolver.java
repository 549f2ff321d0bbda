package calbetec;

/**
 * Makes a loader, taking any loaders it builds on from the registry.
 */
public interface LoaderResolver {
    Object resolve(LoaderRegistry registry);
}
