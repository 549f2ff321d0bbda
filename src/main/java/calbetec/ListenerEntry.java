package calbetec;

/**
 * A listener a ListenerRegistry holds as its active one.
 */
public interface ListenerEntry {
}
