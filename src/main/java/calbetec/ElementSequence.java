package calbetec;

import java.util.Iterator;

/**
 * A sequence of elements that can be walked with an iterator.
 */
public interface ElementSequence {
    Iterator iterator();
}
