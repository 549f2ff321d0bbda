package calbetec;

/**
 * The other side of a session.
 */
public interface SessionPartner {
}
