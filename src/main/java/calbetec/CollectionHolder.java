package calbetec;

/**
 * Something that shows a collection.
 */
public interface CollectionHolder {
}
