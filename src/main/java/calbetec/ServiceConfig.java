package calbetec;

/**
 * Common type of what a context-bound service is configured with; it declares no members.
 */
public interface ServiceConfig {
}
