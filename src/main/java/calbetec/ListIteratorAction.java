/*
 * Callback contract for code that walks or edits a list through its ListIterator.
 */
package calbetec;

import java.util.ListIterator;

public interface ListIteratorAction {
    void process(ListIterator listIterator);
}
