package calbetec;

/**
 * A binding of a screen's graph that gives an instance on get.
 */
public interface InstanceProvider extends Provider, Provider2 {
}
