package calbetec;

/**
 * A rectangle a ComponentBundle holds.
 */
public interface RectSpec {
}
