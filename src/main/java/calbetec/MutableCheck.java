package calbetec;

import java.util.AbstractList;

/**
 * A repeated-field list that may be changed only while mutable is set.
 */
public abstract class MutableCheck extends AbstractList implements ProtoList {
    public boolean mutable = true;

    public final void ensureMutable() {
        if (!this.mutable) {
            throw new UnsupportedOperationException();
        }
    }
}
