package calbetec;

/**
 * A factory of a screen's view model.
 */
public interface ProviderFactory extends Provider, Provider2 {
}
