package calbetec;

/**
 * Refines types for a module's view of its classes.
 */
public interface KotlinTypeRefiner {
}
