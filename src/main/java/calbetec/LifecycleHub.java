package calbetec;

/**
 * Tells the listeners added to it about its lifecycle.
 */
public interface LifecycleHub {
    void addListener(LifecycleListener listener);

    void removeListener(LifecycleListener listener);
}
