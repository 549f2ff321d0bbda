/*
 * Read-only ListIterator that forwards navigation to delegate and casts each element to String;
 * every mutating call throws UnsupportedOperationException.
 */
package calbetec;

import java.util.ListIterator;

public final class StringListIterator implements ListIterator {
    /**
     * Each method's switch runs identical code for every variant, so its value does not change
     * behaviour.
     */
    public final int variant;
    /**
     * Not set by the constructor; it must be assigned before any navigation call, or that call
     * throws NullPointerException.
     */
    public ListIterator delegate;

    public StringListIterator(int variant) {
        this.variant = variant;
    }

    @Override
    public final void add(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final boolean hasNext() {
        switch (this.variant) {
            case 0:
                return this.delegate.hasNext();
            default:
                return this.delegate.hasNext();
        }
    }

    @Override
    public final boolean hasPrevious() {
        switch (this.variant) {
            case 0:
                return this.delegate.hasPrevious();
            default:
                return this.delegate.hasPrevious();
        }
    }

    @Override
    public final Object next() {
        switch (this.variant) {
            case 0:
                // A non-String element makes this cast, and the one in previous, throw
                // ClassCastException.
                return (String) this.delegate.next();
            default:
                return (String) this.delegate.next();
        }
    }

    @Override
    public final int nextIndex() {
        switch (this.variant) {
            case 0:
                return this.delegate.nextIndex();
            default:
                return this.delegate.nextIndex();
        }
    }

    @Override
    public final Object previous() {
        switch (this.variant) {
            case 0:
                return (String) this.delegate.previous();
            default:
                return (String) this.delegate.previous();
        }
    }

    @Override
    public final int previousIndex() {
        switch (this.variant) {
            case 0:
                return this.delegate.previousIndex();
            default:
                return this.delegate.previousIndex();
        }
    }

    @Override
    public final void remove() {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public final void set(Object obj) {
        switch (this.variant) {
            case 0:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }
}
