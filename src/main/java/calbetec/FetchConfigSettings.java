package calbetec;

/**
 * Fetch settings of the remote config; the no-argument form is the builder, the other copies it.
 */
public final class FetchConfigSettings {
    public long minimumFetchIntervalSeconds = 43200L;
    public long fetchTimeoutSeconds = 60L;

    public FetchConfigSettings() {
    }

    public FetchConfigSettings(FetchConfigSettings builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
    }

    public FetchConfigSettings setMinimumFetchInterval(long seconds) {
        if (seconds < 0L) {
            throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
        }
        this.minimumFetchIntervalSeconds = seconds;
        return this;
    }
}
