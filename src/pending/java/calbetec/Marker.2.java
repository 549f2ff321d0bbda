package calbetec;

/**
 * Marker type with no members.
 */
public interface Marker {}
