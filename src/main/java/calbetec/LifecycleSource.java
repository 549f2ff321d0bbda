package calbetec;

/**
 * Something with a lifecycle whose events observers are told of.
 */
public interface LifecycleSource {
}
