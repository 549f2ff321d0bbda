package calbetec;

/**
 * A range a ComponentBundle holds.
 */
public interface RangeSpec {
}
