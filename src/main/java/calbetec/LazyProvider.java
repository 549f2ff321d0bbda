package calbetec;

/**
 * A binding built on its first get.
 */
public interface LazyProvider extends Provider, Provider2 {
}
