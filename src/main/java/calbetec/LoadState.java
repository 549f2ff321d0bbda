package calbetec;

/**
 * The state of a load: whether it still runs and whether it is finished for good.
 */
public interface LoadState {
    boolean isLoading();

    boolean isTerminal();

    LoadState getSelf();
}
