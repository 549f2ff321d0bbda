package calbetec;

/**
 * A factory in the app graph: each get builds a new object.
 */
public interface InstanceFactory extends InstanceProvider {
    @Override
    Object get();
}
