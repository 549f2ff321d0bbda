package calbetec;

/**
 * The registry a Transformer's work runs against.
 */
public interface Registry {
}
