/*
 * Immutable pair of longs with value equality on both fields, usable as a hash key.
 */
package calbetec;

public final class LongPair {
    public final long first;
    public final long second;

    public LongPair(long j, long j2) {
        this.first = j;
        this.second = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && LongPair.class == obj.getClass()) {
                LongPair longPair = (LongPair) obj;
                if (this.first == longPair.first && this.second == longPair.second) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each long is cast to int, which keeps only its low 32 bits; first 1 and second 2 give 2
        // + 31 = 33.
        return ((int) this.second) + (((int) this.first) * 31);
    }
}
