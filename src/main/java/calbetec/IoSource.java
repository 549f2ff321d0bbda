package calbetec;

/**
 * Where an IoBase reads from or writes to.
 */
public interface IoSource {
}
