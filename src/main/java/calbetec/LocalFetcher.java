package calbetec;

/**
 * Fetches the data of a model that is already at hand: kind 1 gives the model itself, kind 0
 * reads the file it names.
 */
public final class LocalFetcher {
    public final Object model;
    public final int kind;

    public LocalFetcher(Object model, int kind) {
        this.model = model;
        this.kind = kind;
    }
}
