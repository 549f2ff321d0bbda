package calbetec;

/**
 * Base interface with no members; ExtraInterface marks a distinct type of it.
 */
public interface BaseInterface {
}
