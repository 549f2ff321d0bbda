package calbetec;

/**
 * Marker interface without members.
 */
public interface Marker11 {
}
