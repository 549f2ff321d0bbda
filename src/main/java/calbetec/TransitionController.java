package calbetec;

/**
 * Runs a transition and tells its EventHandler2 listeners about it.
 */
public interface TransitionController {
    void removeListener(EventHandler2 listener);

    void notifyEvent(EventHandler2 listener);
}
