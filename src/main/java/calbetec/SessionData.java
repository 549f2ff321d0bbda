package calbetec;

/**
 * Kept session data: the session details, and two optional values stored with them.
 */
public final class SessionData {
    public final Object session;
    public final Object firstValue;
    public final Object secondValue;

    public SessionData(Object session, Object firstValue, Object secondValue) {
        this.session = session;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }
}
