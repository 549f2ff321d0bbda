package calbetec;

/**
 * Receives the start, stop and destroy events of the lifecycle it is registered with.
 */
public interface LifecycleEvents {
    void onStart();

    void onStop();

    void onDestroy();
}
