package calbetec;

/**
 * What performs the calls of a reflected callable.
 */
public interface CallerHandle {
}
