package calbetec;

/**
 * Told of each lifecycle event of the source it observes.
 */
public interface LifecycleObserver {
    void onStateChanged(LifecycleSource source, LifecycleEvent event);
}
