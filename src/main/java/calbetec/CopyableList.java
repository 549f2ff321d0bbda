package calbetec;

/**
 * A list that copies its elements into an array itself: copyInto writes them from offset on and
 * answers the offset after the last one.
 */
public interface CopyableList {
    int copyInto(int offset, Object[] destination);
}
