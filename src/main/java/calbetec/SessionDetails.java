package calbetec;

/** One session: its id, the id of the first session of this run, its index in the run, and when it started (microseconds). */
public final class SessionDetails {
    public final String sessionId;
    public final String firstSessionId;
    public final int sessionIndex;
    public final long eventTimestamp;

    public SessionDetails(String sessionId, String firstSessionId, int sessionIndex, long eventTimestamp) {
        this.sessionId = sessionId;
        this.firstSessionId = firstSessionId;
        this.sessionIndex = sessionIndex;
        this.eventTimestamp = eventTimestamp;
    }
}
