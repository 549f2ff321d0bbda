package calbetec;

/**
 * A descriptor that stands in for one not resolved yet.
 */
public interface PlaceholderDescriptor {
}
