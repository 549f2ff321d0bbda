package calbetec;

/**
 * Owns the providers and handlers of a component (ProviderHolder2).
 */
public interface ProviderOwner {
}
