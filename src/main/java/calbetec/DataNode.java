package calbetec;

/**
 * A node of the data a DataCallback gets.
 */
public interface DataNode {
}
