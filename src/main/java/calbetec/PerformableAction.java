package calbetec;

/**
 * An action a click runs with no argument (ClickHandler kind 1).
 */
public interface PerformableAction {
    void perform();
}
