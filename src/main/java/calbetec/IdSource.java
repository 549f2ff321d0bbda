package calbetec;

/**
 * Something that hands out new unique ids.
 */
public interface IdSource {
}
