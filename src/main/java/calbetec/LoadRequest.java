package calbetec;

/**
 * What a ModelLoader builds for one model: the key the result is cached under and the fetcher
 * that loads the data.
 */
public final class LoadRequest {
    public final ModelKey sourceKey;
    public final LocalFetcher fetcher;

    public LoadRequest(ModelKey sourceKey, LocalFetcher fetcher) {
        this.sourceKey = sourceKey;
        this.fetcher = fetcher;
    }
}
