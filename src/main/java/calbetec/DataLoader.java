package calbetec;

/**
 * Loads the data of a model (such as a stream for a url), or starts a background load.
 */
public interface DataLoader {
    default void startLoad(Preconditions2 callback) {
        throw new UnsupportedOperationException(getClass().getName() + " does not load in the background");
    }
}
