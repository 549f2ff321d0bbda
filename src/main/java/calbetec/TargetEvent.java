package calbetec;

/**
 * A lifecycle state, in the order of androidx's Lifecycle.State.
 */
public enum TargetEvent {
    DESTROYED,
    INITIALIZED,
    CREATED,
    STARTED,
    RESUMED
}
