package calbetec;

/**
 * Empty interface, so it adds no methods and only marks implementing types.
 * Marker type with no members.
 */
public interface Marker {}
