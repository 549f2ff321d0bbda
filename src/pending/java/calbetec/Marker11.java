package calbetec;

/**
 * Marker with no members.
 */
public interface Marker11 {
}
