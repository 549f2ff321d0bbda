/*
 * Immutable pair of two objects, either of which may be null, compared and hashed by value.
 */
package calbetec;

public final class Pair2 {
    public final Object first;
    public final Object second;

    public Pair2(Object obj, Object obj2) {
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Pair2)) {
            return false;
        }
        Pair2 pair = (Pair2) obj;
        Object obj2 = pair.first;
        Object obj3 = this.first;
        // A component matches when both are the same reference, which covers both being null, or
        // when the other pair's value equals this one's.
        if (obj2 != obj3 && (obj2 == null || !obj2.equals(obj3))) {
            return false;
        }
        Object obj4 = pair.second;
        Object obj5 = this.second;
        if (obj4 == obj5) {
            return true;
        }
        if (obj4 == null || !obj4.equals(obj5)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Object obj = this.first;
        int i = 0;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.second;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // XOR of the component hashes, with null counting as 0. Swapped pairs therefore hash
        // alike, and a pair of two equal values hashes to 0.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        return "Pair{" + this.first + " " + this.second + "}";
    }
}
