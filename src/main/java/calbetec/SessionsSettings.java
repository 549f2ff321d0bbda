package calbetec;

/** Session settings: whether sessions are sent at all, and the share of them sampled (0 to 1). */
public final class SessionsSettings {
    public final boolean sessionsEnabled;
    public final double sampleRate;

    public SessionsSettings(boolean sessionsEnabled, double sampleRate) {
        this.sessionsEnabled = sessionsEnabled;
        this.sampleRate = sampleRate;
    }
}
