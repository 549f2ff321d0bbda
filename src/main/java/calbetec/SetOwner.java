package calbetec;

/**
 * Owner of a DualSetHolder's included and excluded items.
 */
public interface SetOwner {
}
