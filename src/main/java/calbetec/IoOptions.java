package calbetec;

/**
 * Options of an IoBase.
 */
public interface IoOptions {
}
