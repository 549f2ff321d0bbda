package calbetec;

/**
 * A factory in the app graph: each get builds a new object.
 */
public interface InstanceFactory extends Provider, Provider2 {
    @Override
    Object get();
}
