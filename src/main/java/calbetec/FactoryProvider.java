package calbetec;

/**
 * A binding that builds a new object on each get.
 */
public interface FactoryProvider extends Provider, Provider2 {
}
