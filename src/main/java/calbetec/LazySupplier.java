package calbetec;

/**
 * Produces the value of a lazily built field of a screen.
 */
public interface LazySupplier extends Producer {
}
