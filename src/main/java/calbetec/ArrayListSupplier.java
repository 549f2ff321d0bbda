/*
 * Produces a new empty ArrayList on each get call, so callers never share a list.
 */
package calbetec;

import java.io.Serializable;
import java.util.ArrayList;

public final class ArrayListSupplier implements ValueSupplier, Serializable {
    public final int expectedValuesPerKey;

    public ArrayListSupplier() {
        CollectionChecks.checkNonNegative(2, "expectedValuesPerKey");
        this.expectedValuesPerKey = 2;
    }

    @Override
    public final Object get() {
        // The capacity of 2 is only a starting size; the list grows past it.
        return new ArrayList(this.expectedValuesPerKey);
    }
}
