package calbetec;

/**
 * Loads a stream for a model through the loader it wraps.
 */
public final class StreamDataLoader implements DataLoader {
    public final DataLoader wrapped;

    public StreamDataLoader(DataLoader wrapped) {
        this.wrapped = wrapped;
    }
}
