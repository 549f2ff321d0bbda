package calbetec;

/**
 * Holds work to run later; it declares no members.
 */
public interface RunnableHolder {
}
