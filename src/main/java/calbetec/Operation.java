package calbetec;

/**
 * An operation, DefaultOpHolder.DEFAULT unless another is given.
 */
public interface Operation {
}
