package calbetec;

/**
 * Marker interface declaring no members.
 */
public interface ListenerMarker {
}
