/*
 * Immutable holder pairing session info with its partner; neither value is checked for null.
 */
package calbetec;

public final class SessionPair {

    public final SessionInfo first;

    public final SessionPartner second;

    public SessionPair(SessionInfo first, SessionPartner second) {
        this.first = first;
        this.second = second;
    }
}
