package calbetec;

/**
 * A binding that gives what the provider it delegates to gives.
 */
public interface DelegateProvider extends Provider, Provider2 {
}
