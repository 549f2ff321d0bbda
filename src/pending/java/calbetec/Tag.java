package calbetec;

/**
 * Marker interface with no members.
 */
public interface Tag {
}
