/*
 * Iterator over exactly one value: hasNext is true until next returns the value once, and after
 * that next throws NoSuchElementException.
 */
package calbetec;

import java.util.NoSuchElementException;

public final class SingletonIterator extends BaseIterator {
    public boolean consumed;

    public final Object value;

    public SingletonIterator(Object value) {
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (consumed) {
            throw new NoSuchElementException();
        } else {
            consumed = true;
            return value;
        }
    }
}
