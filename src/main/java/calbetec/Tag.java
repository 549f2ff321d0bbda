package calbetec;

/**
 * Marker interface with no members.
 * Empty interface, so it adds no methods and only marks implementing types.
 */
public interface Tag {
}
