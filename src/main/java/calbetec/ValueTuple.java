/*
 * Immutable holder of five nullable strings with value equality. Two tuples are equal when every
 * position matches under Constants.objectsEqual, and order matters, so swapping two values yields
 * a different tuple. hashCode combines the same five positions in the same order, so tuples that
 * compare equal also hash equally.
 */
package calbetec;

public final class ValueTuple {
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;
    public final String fifth;

    public ValueTuple(String str, String s1, String str2, String str3, String str4) {
        this.first = str;
        this.second = s1;
        this.third = str2;
        this.fourth = str3;
        this.fifth = str4;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ValueTuple)) {
            return false;
        }
        ValueTuple valueTuple = (ValueTuple) object;
        return Constants.objectsEqual(this.first, valueTuple.first) && Constants.objectsEqual(this.second, valueTuple.second) && Constants.objectsEqual(this.third, valueTuple.third) && Constants.objectsEqual(this.fourth, valueTuple.fourth) && Constants.objectsEqual(this.fifth, valueTuple.fifth);
    }

    @Override
    public final int hashCode() {
        // Begins with 17 × 31 = 527 plus the first hash and multiplies by 31 before adding each
        // later field, with null contributing 0. An all-null tuple therefore hashes to 527 × 31⁴ =
        // 486695567.
        return (((((((((this.first != null ? this.first.hashCode() : 0) + 527) * 31) + (this.second != null ? this.second.hashCode() : 0)) * 31) + (this.third != null ? this.third.hashCode() : 0)) * 31) + (this.fourth != null ? this.fourth.hashCode() : 0)) * 31) + (this.fifth != null ? this.fifth.hashCode() : 0);
    }
}
