package calbetec;

/**
 * Marker with no members.
 * Marker interface without members.
 */
public interface Marker11 {
}
