package calbetec;

/**
 * A session as its users hold it.
 */
public interface SessionHandle {
}
