package calbetec;

/**
 * Wants to hear each newly loaded configuration.
 */
public interface StateSubscriber {
    void onUpdate(Object config);
}
