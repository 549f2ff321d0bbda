package calbetec;

/**
 * Runs the action or the alternate action a DispatchAction picks.
 */
public interface ActionHost {
    void handleAction();

    void handleAlternateAction();
}
