package calbetec;

/** A session opened from a transport config, with the load status it started from. */
public final class Session {
    public final Object config;
    public final Object status;

    public Session(Object config, Object status) {
        this.config = config;
        this.status = status;
    }
}
