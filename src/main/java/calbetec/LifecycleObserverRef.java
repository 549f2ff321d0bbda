package calbetec;

/**
 * An observer held in an ObserverRegistry while its lifecycle is at its target state.
 */
public interface LifecycleObserverRef {
}
