/*
 * Immutable key made of two ints and two strings. equals compares all four fields and hashCode
 * hashes the same four, so equal keys always hash alike and can be used in hash maps and sets.
 */
package calbetec;

import java.util.Arrays;

public final class CompositeKey {
    public final String stringA;
    public final String stringB;
    public final int intA;
    public final int intB;

    public CompositeKey(int intA, int intB, String stringA, String stringB) {
        this.stringA = stringA;
        this.stringB = stringB;
        this.intA = intA;
        this.intB = intB;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CompositeKey)) {
            return false;
        } else {
            CompositeKey key = (CompositeKey)other;
            // Both ints must match exactly and both strings must match by Preconditions.equal. Any
            // one differing field makes the keys unequal.
            return this.intA == key.intA && this.intB == key.intB && Preconditions.equal(this.stringA, key.stringA) && Preconditions.equal(this.stringB, key.stringB);
        }
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode reads the slots in array order: stringA, stringB, intA, intB. The slots
        // are filled out of order, but only their positions count, so moving a field to another
        // slot changes every hash.
        Object[] values = new Object[4];
        Integer boxed = this.intA;
        values[2] = boxed;
        boxed = this.intB;
        values[3] = boxed;
        values[0] = this.stringA;
        values[1] = this.stringB;
        return Arrays.hashCode(values);
    }
}
