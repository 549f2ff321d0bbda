package calbetec;

/**
 * Where crashes and events are recorded; it declares no members.
 */
public interface Journal {
}
