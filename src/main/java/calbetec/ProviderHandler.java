package calbetec;

/**
 * Told when a component it depends on becomes available.
 */
public interface ProviderHandler {
    void handle(ComponentProvider provider);
}
