package calbetec;

/**
 * An item held by an AbstractIndexedList.
 */
public interface Element {
}
