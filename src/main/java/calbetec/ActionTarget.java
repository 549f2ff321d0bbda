package calbetec;

/**
 * Target of an ActionRunnable: a primary and a secondary action.
 */
public interface ActionTarget {
    void performPrimary();

    void performSecondary();
}
