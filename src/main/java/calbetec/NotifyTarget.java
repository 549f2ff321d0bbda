package calbetec;

/**
 * What a NotifyHandler is told about.
 */
public interface NotifyTarget {
}
