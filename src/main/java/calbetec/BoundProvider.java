package calbetec;

/**
 * A binding bound to a component-level provider.
 */
public interface BoundProvider extends InstanceProvider {
}
