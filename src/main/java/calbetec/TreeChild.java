package calbetec;

/**
 * An item a TreeNode holds.
 */
public interface TreeChild {
}
