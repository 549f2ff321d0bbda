package calbetec;

/**
 * Something that follows a lifecycle: it gets the same start, stop and destroy events.
 */
public interface Lifecycle extends LifecycleEvents {
}
