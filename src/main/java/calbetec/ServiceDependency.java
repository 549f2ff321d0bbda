package calbetec;

/**
 * Common type of what a context-bound service depends on; it declares no members.
 */
public interface ServiceDependency {
}
