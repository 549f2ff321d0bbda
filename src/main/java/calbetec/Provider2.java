package calbetec;

/**
 * Supplies an instance of a dependency on each get (a Provider of the app graph).
 */
public interface Provider2 extends Provider {
    @Override
    Object get();
}
